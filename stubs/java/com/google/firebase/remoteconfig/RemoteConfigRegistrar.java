package com.google.firebase.remoteconfig;

import components.ComponentLookup;

/** Stand-in for Firebase's RemoteConfigRegistrar (the SDK is not bundled): a = its component factory. */
public class RemoteConfigRegistrar {
    public static Object a(ComponentLookup container) {
        return null;
    }
}
