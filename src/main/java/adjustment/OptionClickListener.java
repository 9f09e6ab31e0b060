/*
 * Handles the confirm and cancel buttons of the photo frame screen. When dataLoaded is set,
 * confirm (action 0) first checks BillingUtils.hasPaidAccess. Without access it starts the
 * activity from the intent that l0_2.t builds and stays on the screen. Otherwise it pops the back
 * stack and hands filteredBitmap to the editing listener. Any other action pops the back stack and
 * reports a cancel.
 */
package adjustment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.l0_2;

import app.util2.BillingUtils;
import kotlin.jvm.internal.Intrinsics;
import listeners.EditingListener;

public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoFrameFragment fragment;

    public OptionClickListener(PhotoFrameFragment photoFrameFragment, int action) {
        this.action = action;
        this.fragment = photoFrameFragment;
    }

    @Override
    public final void onClick(View view) {
        PhotoFrameFragment photoFrameFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(photoFrameFragment, "this$0");
                // The access check runs only while dataLoaded is true; with dataLoaded false,
                // confirm goes straight to finishing whatever the access state.
                if (photoFrameFragment.dataLoaded) {
                    Context context = photoFrameFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    if (!BillingUtils.hasPaidAccess(context)) {
                        Context paywallContext = photoFrameFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(paywallContext, "requireContext()");
                        // Returns before popping, so the frame screen stays on the back stack and
                        // a later confirm tap runs the same check again.
                        photoFrameFragment.startActivity(l0_2.t(paywallContext));
                        return;
                    }
                }
                FragmentActivity activity = photoFrameFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                // The editing listener may be null.
                EditingListener editingListener = photoFrameFragment.listener;
                if (editingListener != null) {
                    FragmentActivity activity2 = photoFrameFragment.getActivity();
                    Bitmap bitmap = photoFrameFragment.filteredBitmap;
                    if (bitmap != null) {
                        // Passes back the framed bitmap the last tap rendered (the original for
                        // row 0); nothing is rendered again in this handler.
                        editingListener.didFinishEditingWithImage(activity2, bitmap);
                        return;
                    }
                    // Reached only when a listener exists but filteredBitmap is null; by then the
                    // back stack pop has already been requested.
                    Intrinsics.throwUninitializedPropertyAccessException("mResultBitmap");
                    throw null;
                }
                return;
            // Any action other than 0 cancels without reading filteredBitmap, so it works before
            // any bitmap exists.
            default:
                Intrinsics.checkNotNullParameter(photoFrameFragment, "this$0");
                FragmentActivity activity3 = photoFrameFragment.getActivity();
                if (activity3 != null) {
                    FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                EditingListener editingListener2 = photoFrameFragment.listener;
                if (editingListener2 != null) {
                    editingListener2.didCancelEditing(photoFrameFragment.getActivity());
                    return;
                }
                return;
        }
    }
}
