package model;

/** Stand-in for Glide's MultiModelLoaderFactory (loader for a model and data class; no registry is bundled). */
public class HttpResponse {
    public Loader loaderFor(Class modelClass, Class dataClass) {
        // Always null here. Glide's factory throws NoModelLoaderAvailableException when no loader
        // matches.
        return null;
    }
}
