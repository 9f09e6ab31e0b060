package assetpacks;

/** Stand-in for Play asset delivery's manager. */
public class SplitInstallManager {
    public void refresh() {
    }
}
