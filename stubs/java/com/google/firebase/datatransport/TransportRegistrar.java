package com.google.firebase.datatransport;

import components.ComponentLookup;

/** Stand-in for Firebase's TransportRegistrar (the SDK is not bundled): a = its component factory. */
public class TransportRegistrar {
    public static Object a(ComponentLookup container) {
        return null;
    }
}
