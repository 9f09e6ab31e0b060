package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stand-in for gms-tasks' OnSuccessListener under the name the tree uses. The merged class
 * imageedit/ImageAdjustmentHelper implements it as deleteUnusedFiles, so onSuccess hands on to that.
 */
public interface SuccessListener extends OnSuccessListener {
    @Override
    default void onSuccess(Object result) {
        deleteUnusedFiles(result);
    }

    default void deleteUnusedFiles(Object result) {
    }
}
