package app.sku;

import measurement.LogValue;

/** Stand-in for the measurement SDK's logger as app/tasks names it (one channel per level). */
public class Logger {
    public final LogChannel verbose = new LogChannel();

    public final LogChannel debug = new LogChannel();

    public final LogChannel info = new LogChannel();

    public final LogChannel warning = new LogChannel();

    public final LogChannel error = new LogChannel();

    public static LogValue toLogValue(String appId) {
        return new LogValue(appId);
    }
}
