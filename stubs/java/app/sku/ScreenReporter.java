package app.sku;

import measurement.AppMeasurementClient;

/** Stand-in for the measurement SDK's remote service connection as app/tasks names it. */
public class ScreenReporter {
    public Object host;
    public AppMeasurementClient client;

    public void flushBuffer() {
    }
}
