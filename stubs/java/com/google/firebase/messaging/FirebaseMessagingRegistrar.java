package com.google.firebase.messaging;

import components.ComponentLookup;

/** Stand-in for Firebase's FirebaseMessagingRegistrar (the SDK is not bundled): a = its component factory. */
public class FirebaseMessagingRegistrar {
    public static Object a(ComponentLookup container) {
        return null;
    }
}
