package com.google.firebase.installations;

import components.ComponentLookup;

/** Stand-in for Firebase's FirebaseInstallationsRegistrar (the SDK is not bundled): a = its component factory. */
public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentLookup container) {
        return null;
    }
}
