/*
 * Bundles the seven views of the review introduction page; the constructor copies each reference
 * into a final field and does nothing else.
 */
package com.tortenia.removalfree.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of introduction_review (ReviewFragment finds the views itself and hands them in).
 */
public final class IntroductionReviewBinding {
    public final ConstraintLayout root;
    /**
     * viewA is a second ConstraintLayout besides root, so root and viewA can be swapped in the
     * constructor call without any compile error.
     */
    public final ConstraintLayout viewA;
    public final ImageView viewB;
    public final Button filterApplyButton;
    public final TextView filterDetailTextView;
    public final ImageView filterImageView;
    public final TextView filterTitleTextView;

    public IntroductionReviewBinding(ConstraintLayout root, ConstraintLayout viewA, ImageView viewB,
            Button filterApplyButton, TextView filterDetailTextView, ImageView filterImageView,
            TextView filterTitleTextView) {
        this.root = root;
        this.viewA = viewA;
        this.viewB = viewB;
        this.filterApplyButton = filterApplyButton;
        this.filterDetailTextView = filterDetailTextView;
        this.filterImageView = filterImageView;
        this.filterTitleTextView = filterTitleTextView;
    }
}
