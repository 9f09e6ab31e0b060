package measurement;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.k2_2;
import java.util.HashMap;

/** Stand-in for the measurement SDK's event/param converter (bundle to map, proto values). */
public class ResponseInfo extends Component {
    public ResponseInfo(Object service, int kind) {
        super(service);
    }

    public HashMap toMap(Bundle params, boolean includeLists) {
        return null;
    }

    public AnalyticsEvent toAnalyticsEvent(b_2 event) {
        return null;
    }

    public void putValue(k2_2 param, Object value) {
    }
}
