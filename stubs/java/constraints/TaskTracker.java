package constraints;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for WorkManager's SystemForegroundDispatcher (tracked specs, listener). */
public class TaskTracker {
    public final Object lock = new Object();

    public final Map tasks = new HashMap();

    public final Set pending = new HashSet();

    public UpdateListener listener;
}
