package assetpacks;

/** Stand-in for Play asset delivery's metadata step (its pack store). */
public class PackMetadataHandler {
    public PackStore store;

    public void handle(PackMetadataTask task) {
    }
}
