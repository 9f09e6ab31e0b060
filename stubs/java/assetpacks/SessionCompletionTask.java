package assetpacks;

/** Stand-in for Play asset delivery's session completion task. */
public class SessionCompletionTask extends com.google.android.gms.internal.ads.o21 {
    public SessionCompletionTask(String packName, int sessionId) {
        super(packName, sessionId);
    }
}
