package measurement;

import android.os.Bundle;

/** Stand-in for the measurement SDK's event params parcel (a bundle). */
public class Headers {
    public final Bundle values;

    public Headers(Bundle values) {
        this.values = values;
    }

    public Bundle toBundle() {
        return new Bundle(values);
    }
}
