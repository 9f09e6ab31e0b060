package iab;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.anjlab.android.iab.v3.PurchaseInfo;

import java.util.HashMap;

/**
 * Stand-in for the legacy in-app billing purchase cache (anjlab's BillingCache, whose members are
 * private): purchases by product id, kept in the default preferences under the cache key.
 */
public final class PurchaseCache {
    private static final String ENTRY_DELIMITER = "#####";
    private static final String LINE_DELIMITER = ">>>>>";

    public final HashMap<String, PurchaseInfo> entries = new HashMap<>();
    private final SharedPreferences preferences;
    private final String cacheKey;

    public PurchaseCache(Context context, String cacheKey) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.cacheKey = cacheKey;
    }

    public void load() {
        entries.clear();
        for (String entry : preferences.getString(cacheKey, "").split("\\Q" + ENTRY_DELIMITER + "\\E")) {
            String[] parts = entry.split("\\Q" + LINE_DELIMITER + "\\E", 3);
            if (parts.length == 3) {
                entries.put(parts[0], new PurchaseInfo(parts[1], parts[2]));
            }
        }
    }

    public void flush() {
        StringBuilder saved = new StringBuilder();
        for (String productId : entries.keySet()) {
            PurchaseInfo info = entries.get(productId);
            if (saved.length() > 0) {
                saved.append(ENTRY_DELIMITER);
            }
            saved.append(productId).append(LINE_DELIMITER).append(info.responseData).append(LINE_DELIMITER).append(info.signature);
        }
        preferences.edit().putString(cacheKey, saved.toString()).apply();
    }
}
