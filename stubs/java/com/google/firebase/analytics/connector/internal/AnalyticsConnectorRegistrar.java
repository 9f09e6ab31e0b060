package com.google.firebase.analytics.connector.internal;

import components.ComponentContainer;

/** Stand-in for Firebase's AnalyticsConnectorRegistrar (Firebase Analytics is not bundled). */
public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        // Always null; the real factory returns a connector.
        return null;
    }
}
