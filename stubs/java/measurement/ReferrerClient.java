package measurement;

import app.sku.AppMeasurementHost;

/** Stand-in for the measurement SDK's install referrer client (its host). */
public class ReferrerClient {
    public AppMeasurementHost host;
}
