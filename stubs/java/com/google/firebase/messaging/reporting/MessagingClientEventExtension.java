package com.google.firebase.messaging.reporting;

/** Stand-in for Firebase Messaging's MessagingClientEventExtension proto (encoding is not bundled). */
public class MessagingClientEventExtension {
    public byte[] toByteArray() {
        return null;
    }
}
