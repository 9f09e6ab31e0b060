package measurement;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.bh1;
import prefs.StringPreference;

/** Stand-in for the measurement SDK's preference component. */
public class PreferenceStore extends Component {
    public SharedPreferences preferences;
    public bh1 firstOpenTime;
    public StringPreference reportingMarker;
    public StringPreference storedInstanceId;
    public StringPreference rolloutsState;
    public prefs.BooleanPreference startupCompleted;
    public prefs.BundlePreference pendingParameters;

    public PreferenceStore(Object host) {
        super(host);
    }

    /**
     * Gives null here, where the SDK returns its SharedPreferences.
     */
    public SharedPreferences getPreferences() {
        return null;
    }

    public ConsentSettings getConsent() {
        return null;
    }

    public boolean isSourceAllowed(int source) {
        return false;
    }

    public Boolean getCollectionEnabled() {
        return null;
    }

    public void setCollectionEnabled(Boolean enabled) {
    }

    public void setDeferredCollection(boolean deferred) {
    }
}
