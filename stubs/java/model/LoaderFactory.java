package model;

/** Stand-in for Glide's ModelLoaderFactory (build from the loader registry). */
public interface LoaderFactory {
    Loader build(HttpResponse registry);
}
