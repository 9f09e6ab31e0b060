package measurement;

import app.sku.PurchaseRecord;
import app.sku.UploadService;

/** Stand-in for the measurement SDK's service call site (its upload service). */
public class EventProcessor {
    public UploadService service;

    public void dispatchEvent(AnalyticsEvent event, PurchaseRecord record) {
    }
}
