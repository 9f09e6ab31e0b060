/*
 * Bottom toolbar fragment. It inflates the bottom tools layout, then in onViewCreated checks that
 * twelve child views exist, one after another in a fixed order, and keeps nine of them in a
 * BottomToolsBinding. Seven controls then get click handlers: the remove-object and remove-line
 * image buttons and five tool buttons. Each handler is a BottomToolsClickListener that holds this
 * fragment and a different index. If any lookup fails, a NullPointerException naming the first
 * missing ID is thrown and no handler is attached.
 */
package com.tortenia.removalfree.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.tortenia.removalfree.R;

import adjustment.BottomToolsClickListener;

import app.emoji.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

import binding.BottomToolsBinding;

import listeners.BottomToolsListener;

/**
 * Bottom Tools Fragment
 * Description: Sets up the bottom tool buttons and their click listeners.
 */

public final class BottomToolsFragment extends Fragment {
    /**
     * Set in onViewCreated only after every required view is found; the listener wiring reads the
     * controls back from it.
     */
    public BottomToolsBinding binding;

    public BottomToolsListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_bottom_tools, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Returns the view made by onCreateView, the same one passed in as the view parameter;
        // lookups search its children.
        View requireView = requireView();
        // missingId tracks the ID being checked so the exception below names the first missing view; the
        // text views and layout are only checked to exist and are not kept.
        int missingId = R.id.bottom_tools_adjustment_button;
        Button adjustmentButton = (Button) ViewBindingUtils.findChildViewById(requireView, R.id.bottom_tools_adjustment_button);
        if (adjustmentButton != null) {
            missingId = R.id.bottom_tools_filters_button;
            Button filtersButton = (Button) ViewBindingUtils.findChildViewById(requireView, R.id.bottom_tools_filters_button);
            if (filtersButton != null) {
                missingId = R.id.bottom_tools_photo_edit_button;
                Button photoEditButton = (Button) ViewBindingUtils.findChildViewById(requireView, R.id.bottom_tools_photo_edit_button);
                if (photoEditButton != null) {
                    missingId = R.id.bottom_tools_photo_frame_button;
                    Button photoFrameButton = (Button) ViewBindingUtils.findChildViewById(requireView, R.id.bottom_tools_photo_frame_button);
                    if (photoFrameButton != null) {
                        missingId = R.id.bottom_tools_removal_button;
                        Button removalButton = (Button) ViewBindingUtils.findChildViewById(requireView, R.id.bottom_tools_removal_button);
                        if (removalButton != null) {
                            missingId = R.id.removeLineImageView;
                            ImageButton removeLineImageView = (ImageButton) ViewBindingUtils.findChildViewById(requireView, R.id.removeLineImageView);
                            if (removeLineImageView != null) {
                                missingId = R.id.removeLineTextView;
                                // The text view is only checked to exist; it is not cast further
                                // or kept in the binding.
                                if ((TextView) ViewBindingUtils.findChildViewById(requireView, R.id.removeLineTextView) != null) {
                                    missingId = R.id.removeLineVIPImageView;
                                    ImageView removeLineVipImageView = (ImageView) ViewBindingUtils.findChildViewById(requireView, R.id.removeLineVIPImageView);
                                    if (removeLineVipImageView != null) {
                                        missingId = R.id.removeObjectImageView;
                                        ImageButton removeObjectImageView = (ImageButton) ViewBindingUtils.findChildViewById(requireView, R.id.removeObjectImageView);
                                        if (removeObjectImageView != null) {
                                            missingId = R.id.removeObjectTextView;
                                            if ((TextView) ViewBindingUtils.findChildViewById(requireView, R.id.removeObjectTextView) != null) {
                                                missingId = R.id.removeObjectVIPImageView;
                                                ImageView removeObjectVipImageView = (ImageView) ViewBindingUtils.findChildViewById(requireView, R.id.removeObjectVIPImageView);
                                                if (removeObjectVipImageView != null) {
                                                    missingId = R.id.toolsLinearLayout;
                                                    // The last required lookup; only when it succeeds
                                                    // are the binding and listeners set up.
                                                    if ((LinearLayout) ViewBindingUtils.findChildViewById(requireView, R.id.toolsLinearLayout) != null) {
                                                        // Throws ClassCastException if the layout's root is
                                                        // not a ConstraintLayout.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) requireView;
                                                        // The binding takes nine views in a fixed order: the
                                                        // five buttons first, then the remove-line pair and
                                                        // the remove-object pair (image button, then VIP
                                                        // image view).
                                                        this.binding = new BottomToolsBinding(adjustmentButton, filtersButton, photoEditButton, photoFrameButton, removalButton, removeLineImageView, removeLineVipImageView, removeObjectImageView, removeObjectVipImageView);
                                                        // This first handler is attached through the local
                                                        // variable; the six after it go through the binding.
                                                        // Index mapping: 0 remove object, 1 remove line, 2
                                                        // removal, 3 filters, 4 adjustment, 5 photo frame, 6
                                                        // photo edit.
                                                        removeObjectImageView.setOnClickListener(new BottomToolsClickListener(this, 0));
                                                        BottomToolsBinding bottomToolsBinding = this.binding;
                                                        // this.binding was assigned just above, so on this
                                                        // thread each of these checks finds it set. The
                                                        // matching throw branches run only if it were null
                                                        // when read.
                                                        if (bottomToolsBinding != null) {
                                                            bottomToolsBinding.removeLineImageView.setOnClickListener(new BottomToolsClickListener(this, 1));
                                                            BottomToolsBinding bottomToolsBinding2 = this.binding;
                                                            if (bottomToolsBinding2 != null) {
                                                                bottomToolsBinding2.removalButton.setOnClickListener(new BottomToolsClickListener(this, 2));
                                                                BottomToolsBinding bottomToolsBinding3 = this.binding;
                                                                if (bottomToolsBinding3 != null) {
                                                                    bottomToolsBinding3.filtersButton.setOnClickListener(new BottomToolsClickListener(this, 3));
                                                                    BottomToolsBinding bottomToolsBinding4 = this.binding;
                                                                    if (bottomToolsBinding4 != null) {
                                                                        bottomToolsBinding4.adjustmentButton.setOnClickListener(new BottomToolsClickListener(this, 4));
                                                                        BottomToolsBinding bottomToolsBinding5 = this.binding;
                                                                        if (bottomToolsBinding5 != null) {
                                                                            bottomToolsBinding5.photoFrameButton.setOnClickListener(new BottomToolsClickListener(this, 5));
                                                                            BottomToolsBinding bottomToolsBinding6 = this.binding;
                                                                            if (bottomToolsBinding6 != null) {
                                                                                bottomToolsBinding6.photoEditButton.setOnClickListener(new BottomToolsClickListener(this, 6));
                                                                                // Returning here skips the missing-view exception at
                                                                                // the end of the method.
                                                                                return;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup in the chain returned null. missingId then holds the ID that
        // failed, and getResourceName turns it into its full package:type/entry name for the
        // message.
        String resourceName = requireView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
