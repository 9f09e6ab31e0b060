package app.sku;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the measurement SDK's event component (its cached app instance id). */
public class EventBatcher {
    public final AtomicReference appInstanceId = new AtomicReference();
}
