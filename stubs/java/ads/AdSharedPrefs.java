/*
 * Holds public preference fields and a lock; onPrefsLoaded does nothing in this stub.
 */
package ads;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.dr;
import java.util.Set;
import org.json.JSONObject;

/** Stand-in for the ads SDK's "admob" preference cache (the keys DispatchRunnable kind 9 loads). */
public class AdSharedPrefs {
    public final Object lock = new Object();

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes;
    public int versionCode;

    public dr appSettings = new dr(0L, "");

    public long appLastBackgroundTimeMs;
    public int requestInSessionCount;
    public long firstAdReqTimeMs;
    public Set<String> neverPoolSlots;
    public String displayCutout;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public long sdAppMeasureNpaTs;
    public String inspectorInfo;
    public boolean linkedDevice;
    public String linkedAdUnit;
    public String gdprApplies;
    public String purposeConsents;
    public String tcString;
    public int hasConsentForCookies;
    public JSONObject nativeAdvancedSettings;

    public void onPrefsLoaded() {
    }
}
