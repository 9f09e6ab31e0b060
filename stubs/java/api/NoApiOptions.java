package api;

/** Stand-in for gms Api.ApiOptions.NoOptions. */
public final class NoApiOptions {
    public static final NoApiOptions instance = new NoApiOptions();
}
