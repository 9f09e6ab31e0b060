package configfetch;

/** Stand-in for Firebase Remote Config's ConfigFetchHandler (its metadata client). */
public class FetchHandler {
    public MetadataClient metadataClient;
}
