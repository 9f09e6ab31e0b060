package signature;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Glide's ApplicationVersionSignature: the per-package version keys. */
public final class AppVersionSignature {
    public static final ConcurrentHashMap<String, Object> PACKAGE_KEYS = new ConcurrentHashMap<>();

    private AppVersionSignature() {
    }
}
