package assetpacks;

/** Stand-in for Play asset delivery's update step (its pack store). */
public class PackUpdateHandler {
    public PackStore store;

    public void handle(PackUpdateTask task) {
    }
}
