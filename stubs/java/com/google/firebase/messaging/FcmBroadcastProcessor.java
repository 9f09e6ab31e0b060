package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Messaging's FcmBroadcastProcessor continuations (b, c; the SDK is not bundled). */
public class FcmBroadcastProcessor {
    public static Object b(Task task) {
        return null;
    }

    public static Object c(Task task) {
        return null;
    }
}
