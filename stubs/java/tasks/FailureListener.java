package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/** Stand-in for gms-tasks' OnFailureListener under the name the tree implements. */
public interface FailureListener extends OnFailureListener {
}
