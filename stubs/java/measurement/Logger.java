package measurement;

/** Stand-in for the measurement SDK's logger (one channel per level). */
public class Logger {
    public final LogChannel verbose = new LogChannel();

    public final LogChannel debug = new LogChannel();

    public final LogChannel info = new LogChannel();

    public final LogChannel warn = new LogChannel();

    public final LogChannel error = new LogChannel();
}
