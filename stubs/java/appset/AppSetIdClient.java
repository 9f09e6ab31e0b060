package appset;

import com.google.android.gms.tasks.Task;

/** Stand-in for play-services-appset's AppSetIdClient. */
public interface AppSetIdClient {
    Task getAppSetIdInfo();
}
