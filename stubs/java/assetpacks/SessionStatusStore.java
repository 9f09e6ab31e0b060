package assetpacks;

/** Stand-in for Play asset delivery's session status store. */
public class SessionStatusStore {
    public void markFailed(int sessionId) {
    }
}
