package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for an R8-merged gms-tasks Continuation (the int is its lambda id); passes the task on. */
public final class IndexedContinuation implements Continuation {
    public final int kind;
    public final Object target;

    public IndexedContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
