package assetpacks;

/** Stand-in for Play asset delivery's slice merge task. */
public class SliceMergeTask extends com.google.android.gms.internal.ads.o21 {
    public SliceMergeTask(String packName, int sessionId) {
        super(packName, sessionId);
    }
}
