package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx's Dispatchers under the names the editor reads (computation = Default, io = IO). */
public final class AppDispatchers {
    public static final CoroutineDispatcher computation = Dispatchers.getDefault();
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private AppDispatchers() {
    }
}
