package adjustment;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tortenia.removalfree.activities.RemovalActivity;

import listeners.EditingListener;

/**
 * Back-press handler for the crop and rotate screen. It is enabled from construction, so it takes
 * back presses for as long as it stays registered.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final CropRotateFragment fragment;
    public final RemovalActivity removalActivity;

    public BackPressCallback(CropRotateFragment cropRotateFragment, RemovalActivity removalActivity) {
        super(true);
        this.fragment = cropRotateFragment;
        this.removalActivity = removalActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        CropRotateFragment cropRotateFragment = this.fragment;
        FragmentActivity activity = cropRotateFragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // Pops the fragment first, then restores the toolbars, so the layout changes apply
                // to the screen beneath.
                supportFragmentManager.M();
            }
        }
        RemovalActivity removalActivity = this.removalActivity;
        // Visibility 0 shows the tools and 8 hides the edit toolbar and container, putting back
        // the non-editing layout.
        removalActivity.getMViewBinding().toolsContainer.setVisibility(0);
        removalActivity.getMViewBinding().editToolbar.setVisibility(8);
        removalActivity.getMViewBinding().editContainer.setVisibility(8);
        EditingListener editingListener = cropRotateFragment.listener;
        if (editingListener != null) {
            editingListener.didCancelEditing(cropRotateFragment.getActivity());
        }
    }
}
