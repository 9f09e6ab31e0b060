package measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the measurement SDK's event component (consent, instance id, interceptor). */
public class EventBatcher extends Component {
    public ReportingState reportingState;

    public final AtomicReference instanceId = new AtomicReference();

    public EventInterceptor interceptor;

    public EventBatcher(Object host) {
        super(host);
    }

    public void setConsent(ConsentSettings consent, int source, long time) {
    }

    public void applyConsent(ConsentSettings consent) {
    }

    public void onEnabled() {
    }

    public void setCollectionEnabled(Boolean enabled, boolean persist) {
    }
}
