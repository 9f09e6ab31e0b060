package app.sku;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.k0_2;

/** Stand-in for the measurement SDK's helper as app/tasks calls it (instance id callback, param checks). */
public class Utilities {
    public void notifyInstanceId(String instanceId, k0_2 receiver) {
    }

    public Object sanitizeParam(String name, Object value) {
        return null;
    }

    public void putParam(Bundle bundle, String name, Object value) {
    }
}
