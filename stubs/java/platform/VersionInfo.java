package platform;

/** Stand-in for Firebase's LibraryVersion (only used as a component type). */
public class VersionInfo {
}
