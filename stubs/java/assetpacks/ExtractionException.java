package assetpacks;

/** Stand-in for Play asset delivery's extraction exception (with its session id). */
public class ExtractionException extends Exception {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
