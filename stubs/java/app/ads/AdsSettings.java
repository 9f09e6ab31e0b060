package app.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ads SDK's flag values holder (settings.flags.get(key)). */
public final class AdsSettings {
    public static final AdsSettings settings = new AdsSettings();
    public final Map flags = new HashMap();
}
