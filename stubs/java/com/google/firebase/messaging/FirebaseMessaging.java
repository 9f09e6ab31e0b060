// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served here):
// getToken() hands out this instance's registration token in a real gms Task; the token is made
// once from random bytes and kept, as the real one is kept until it is deleted.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        synchronized (this) {
            if (token == null) {
                // A local UUID, not a server-issued token.
                token = UUID.randomUUID().toString();
            }
            source.setResult(token);
        }
        return source.getTask();
    }
}
