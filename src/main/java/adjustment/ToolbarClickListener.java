/*
 * Handles the four toolbar buttons of the photo filter screen, chosen by the action code. Action 0
 * confirms. When mUseFallbackLoading is set and BillingUtils.hasPaidAccess is false, it starts the
 * activity from the intent l0_2.t builds and stays put. Otherwise it pops the back stack and hands
 * mResultBitmap to the editing listener. Action 1 pops and reports a cancel. Action 2 switches the
 * filter list to type 0 and any other action switches it to type 1, refreshing the toolbar and
 * list only when the type actually changes.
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

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoFilterFragment fragment;

    public ToolbarClickListener(PhotoFilterFragment filterFragment, int action) {
        this.action = action;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        PhotoFilterFragment filterFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                // The access check applies only when mUseFallbackLoading is true; otherwise
                // confirm always proceeds to finishing.
                if (filterFragment.mUseFallbackLoading) {
                    Context context = filterFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    if (!BillingUtils.hasPaidAccess(context)) {
                        Context paywallContext = filterFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(paywallContext, "requireContext()");
                        filterFragment.startActivity(l0_2.t(paywallContext));
                        // Leaves the back stack as it is, so the filter screen stays on it and a
                        // later confirm repeats the check.
                        return;
                    }
                }
                // popBackStack only enqueues the pop, so getActivity below still returns the host
                // activity.
                FragmentActivity activity = filterFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                EditingListener editingListener = filterFragment.listener;
                if (editingListener != null) {
                    FragmentActivity activity2 = filterFragment.getActivity();
                    // Applies the current result bitmap directly; nothing is reprocessed here.
                    Bitmap bitmap = filterFragment.mResultBitmap;
                    if (bitmap != null) {
                        editingListener.didFinishEditingWithImage(activity2, bitmap);
                        return;
                    }
                    // Raised when a listener is attached but mResultBitmap is null, after the pop
                    // was already requested.
                    Intrinsics.throwUninitializedPropertyAccessException("mResultBitmap");
                    throw null;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                FragmentActivity activity3 = filterFragment.getActivity();
                if (activity3 != null) {
                    FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                EditingListener editingListener2 = filterFragment.listener;
                if (editingListener2 != null) {
                    editingListener2.didCancelEditing(filterFragment.getActivity());
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                // Tapping the tab of the type already shown does nothing. For example, with
                // currentFilterType 1, action 2 sets it to 0 and refreshes, while a second tap
                // returns at once.
                if (filterFragment.currentFilterType != 0) {
                    filterFragment.currentFilterType = 0;
                    // currentFilterType is set first, so both refresh calls run after the change;
                    // the toolbar refresh comes before the list refresh.
                    filterFragment.updateFilterToolbar();
                    filterFragment.updateRecyclerView();
                    return;
                }
                return;
            // Every action code from 3 up, and any negative one, selects type 1.
            default:
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                if (filterFragment.currentFilterType != 1) {
                    filterFragment.currentFilterType = 1;
                    filterFragment.updateFilterToolbar();
                    filterFragment.updateRecyclerView();
                    return;
                }
                return;
        }
    }
}
