package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

/** Stand-in for gms-tasks' OnCompleteListener under the name the tree implements. */
public interface CompleteListener extends OnCompleteListener {
}
