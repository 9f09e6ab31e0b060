package com.google.firebase.abt.component;

import components.ComponentLookup;

/** Stand-in for Firebase's AbtRegistrar (the SDK is not bundled): a = its component factory. */
public class AbtRegistrar {
    public static Object a(ComponentLookup container) {
        return null;
    }
}
