package model;

/** Stand-in for Glide's Uri/url model loaders that wrap another loader (the int is R8's class id). */
public class DelegatingLoader extends Loader {
    public final Loader delegate;

    public DelegatingLoader(Loader delegate, int kind) {
        this.delegate = delegate;
    }
}
