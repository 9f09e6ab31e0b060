package assetpacks;

/** Stand-in for Play asset delivery's chunk extraction task. */
public class ChunkExtractionTask extends com.google.android.gms.internal.ads.o21 {
    public ChunkExtractionTask(String packName, int sessionId) {
        super(packName, sessionId);
    }
}
