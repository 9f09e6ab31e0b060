/*
 * Groups the six views of the filter introduction page into one holder of final fields; the
 * constructor stores each reference as passed, with no lookup and no null check.
 */
package com.tortenia.removalfree.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of introduction_filter (IntroductionFilterFragment finds the views itself and hands
 * them in).
 */
public final class IntroductionFilterBinding {
    public final ConstraintLayout root;
    public final Button filterApplyButton;
    public final TextView filterDetailTextView;
    public final ImageView filterImageView;
    public final ImageButton filterNextButton;
    public final TextView filterTextView;

    /**
     * filterDetailTextView and filterTextView share a type, so swapping them in the call compiles
     * yet puts each text into the other view.
     */
    public IntroductionFilterBinding(ConstraintLayout root, Button filterApplyButton,
            TextView filterDetailTextView, ImageView filterImageView, ImageButton filterNextButton,
            TextView filterTextView) {
        this.root = root;
        this.filterApplyButton = filterApplyButton;
        this.filterDetailTextView = filterDetailTextView;
        this.filterImageView = filterImageView;
        this.filterNextButton = filterNextButton;
        this.filterTextView = filterTextView;
    }
}
