package assetpacks;

/** Stand-in for Play asset delivery's slice verification task. */
public class SliceVerificationTask extends com.google.android.gms.internal.ads.o21 {
    public SliceVerificationTask(String packName, int sessionId) {
        super(packName, sessionId);
    }
}
