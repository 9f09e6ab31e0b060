/*
 * Handles the system back gesture for two editing screens. With kind 1 it runs the adjustment
 * screen's cancel path. Otherwise it pops the fragment back stack, restores the activity's plain
 * image layout and tells the crop-rotate fragment's editing presenter that editing was cancelled.
 * The callback is created enabled, so it takes back presses as soon as it is added to a
 * dispatcher.
 */
package adjustment;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tortenia.removalfree.activities.RemovalActivity;

import listeners.EditingListener;

public final class BackPressCallback extends OnBackPressedCallback {
    public final CropRotateFragment fragment;
    public final RemovalActivity removalActivity;
    /** The screen: the crop and rotate one (kind 0) or the adjustment one (kind 1). */
    public final Fragment screen;
    public final int kind;

    /**
     * Crop-rotate form: it keeps the activity as well, because the kind 0 path needs its view
     * binding to swap the visible views.
     */
    public BackPressCallback(CropRotateFragment cropRotateFragment, RemovalActivity removalActivity) {
        super(true);
        this.fragment = cropRotateFragment;
        this.removalActivity = removalActivity;
        this.screen = cropRotateFragment;
        this.kind = 0;
    }

    public BackPressCallback(Fragment screen, int kind) {
        super(true);
        this.fragment = null;
        this.removalActivity = null;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (kind == 1) {
            // back on the adjustment screen works as its cancel button
            new ConfirmCancelClickListener((AdjustmentFragment) screen, 1).onClick(null);
            return;
        }
        // The pop comes before the view changes; popBackStack only enqueues the pop, so the
        // fragment's activity and presenter can still be reached by the steps below.
        CropRotateFragment cropRotateFragment = this.fragment;
        FragmentActivity activity = cropRotateFragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStack();
            }
        }
        RemovalActivity removalActivity = this.removalActivity;
        // VISIBLE shows the photo again and GONE hides the rotate and crop views, putting back
        // the non-editing layout.
        removalActivity.getMViewBinding().imageView.setVisibility(View.VISIBLE);
        removalActivity.getMViewBinding().rotateImageView.setVisibility(View.GONE);
        removalActivity.getMViewBinding().cropImageView.setVisibility(View.GONE);
        EditingListener editingListener = cropRotateFragment.getEditPresenter();
        if (editingListener != null) {
            editingListener.didCancelEditing(cropRotateFragment.getActivity());
        }
    }
}
