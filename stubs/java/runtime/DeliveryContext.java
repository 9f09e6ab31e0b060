package runtime;

import builders.ContextBuilder;
import encoding.PriorityCodes;

/** Stand-in for datatransport's TransportContext (backend, extras, priority). */
public class DeliveryContext {
    public final String backendName;
    public final byte[] extras;
    public final PriorityCodes priority;

    public DeliveryContext(String backendName, byte[] extras, PriorityCodes priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
