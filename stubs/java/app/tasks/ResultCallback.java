package app.tasks;

/** Stand-in for androidx.core's Consumer as the reply runnable calls it. */
public interface ResultCallback {
    void onResult(Object result);
}
