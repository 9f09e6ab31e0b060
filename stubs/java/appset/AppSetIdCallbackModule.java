package appset;

/** Stand-in for play-services-appset's parcel-helper class (its static field is only read). */
public final class AppSetIdCallbackModule {
    public static int marker;
}
