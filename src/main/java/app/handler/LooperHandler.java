/*
 * Handler that dispatches on a caller-supplied looper, optionally through a callback; the trailing
 * int argument is ignored.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {

    public LooperHandler(Looper looper, int ignored) {
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper, Callback callback, int ignored) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
