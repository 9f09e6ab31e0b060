package platform;

/** Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (no member is implemented in the tree). */
public interface VersionExtractor {
}
