package logging;

import android.util.Log;

/** Stand-in for Play Core's logger (format-style info, warn, error). */
public class TaskLogger {
    private final String tag;

    public TaskLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void warn(String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
