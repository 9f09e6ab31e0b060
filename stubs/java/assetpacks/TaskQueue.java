package assetpacks;

import com.google.android.gms.internal.ads.o21;

/** Stand-in for Play asset delivery's extraction task queue. */
public class TaskQueue {
    public o21 next() throws ExtractionException {
        return null;
    }
}
