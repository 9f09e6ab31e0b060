package messaging;

/** Stand-in for Firebase Messaging's constants holder (the version is read and not used). */
public final class Messages {
    public static int VERSION;
}
