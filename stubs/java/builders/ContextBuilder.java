/*
 * Builds a DeliveryContext; a missing name or priority isn't rejected, unlike datatransport's
 * builder.
 */
package builders;

import encoding.PriorityCodes;
import runtime.DeliveryContext;

/** Stand-in for datatransport's TransportContext.Builder. */
public class ContextBuilder {
    public String backendName;
    public PriorityCodes priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public ContextBuilder setPriority(PriorityCodes priority) {
        this.priority = priority;
        return this;
    }

    public DeliveryContext build() {
        return new DeliveryContext(backendName, extras, priority);
    }
}
