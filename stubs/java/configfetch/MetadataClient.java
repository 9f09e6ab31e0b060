package configfetch;

import android.content.SharedPreferences;

/** Stand-in for Firebase Remote Config's ConfigMetadataClient (its preferences and their lock). */
public class MetadataClient {
    public final Object lock = new Object();
    public SharedPreferences preferences;
}
