package assetpacks;

import android.os.Bundle;

/** Stand-in for Play asset delivery's session-bundle update (the int is R8's class id; the store is not bundled). */
public class BundleUpdateTask {
    public BundleUpdateTask(SessionStore store, Bundle bundle, int kind) {
    }

    public Object call() {
        return Boolean.FALSE;
    }
}
