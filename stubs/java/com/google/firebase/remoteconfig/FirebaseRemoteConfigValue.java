package com.google.firebase.remoteconfig;

/** Stand-in for Remote Config's value (obfuscated fields: b = source, 0 static / 1 default / 2 remote; c = value). */
public final class FirebaseRemoteConfigValue {
    public final int b;
    public final String c;

    public FirebaseRemoteConfigValue(int source, String value) {
        this.b = source;
        this.c = value;
    }

    /** The value as a number: a key with no value (static source) reads 0, as in the real one. */
    public double asDouble() {
        return c.isEmpty() ? 0 : Double.parseDouble(c);
    }
}
