package measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the measurement SDK's per-app config store (event-editing configs). */
public class AppConfigStore {
    public final Map eventEditingConfigs = new HashMap();

    public boolean isConfigured(String appId) {
        return false;
    }
}
