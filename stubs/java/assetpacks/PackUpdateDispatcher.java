package assetpacks;

/** Stand-in for Play asset delivery's state dispatcher (session store, extractor loop). */
public class PackUpdateDispatcher extends playcore.ListenerRegistry {
    public SessionStore sessionStore;
    public ExtractorLoop extractorLoop;
}
