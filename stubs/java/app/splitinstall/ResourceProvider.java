package app.splitinstall;

/** Stand-in for a Play Core dependency that ProviderFactory passes on (only used as a type). */
public class ResourceProvider {
}
