/*
 * Holds the sixteen views of the multi-subscription introduction page as final public fields set
 * once by the constructor. The detail rows come as numbered triples (image, text and layout, 1 to
 * 3) next to one unnumbered image, text and layout. Nothing ties each numbered image to its text
 * or layout except the shared number in the names.
 */
package com.tortenia.removalfree.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of introduction_multi_subscription (IntroductionFragment finds the views itself and
 * hands them in).
 */
public final class IntroductionMultiSubscriptionBinding {
    public final ConstraintLayout root;
    public final ImageButton multiIntroductionCloseButton;
    public final TextView multiSubscriptionAutoRenewableTextView;
    public final Button multiSubscriptionButton;
    /**
     * Numbered 1 to 3; a caller that fills detail rows by index must pair each image with the
     * TextView and LinearLayout of the same number.
     */
    public final ImageView multiSubscriptionDetailImageView1;
    public final ImageView multiSubscriptionDetailImageView2;
    public final ImageView multiSubscriptionDetailImageView3;
    public final TextView multiSubscriptionDetailTextView1;
    public final TextView multiSubscriptionDetailTextView2;
    public final TextView multiSubscriptionDetailTextView3;
    public final ImageView multiSubscriptionImageView;
    /**
     * A separate view from the three numbered layouts below; nothing here shows whether it
     * contains them.
     */
    public final LinearLayout multiSubscriptionLinearLayout;
    public final LinearLayout multiSubscriptionLinearLayout1;
    public final LinearLayout multiSubscriptionLinearLayout2;
    public final LinearLayout multiSubscriptionLinearLayout3;
    public final TextView multiSubscriptionTextView;

    /**
     * Stores every argument unchanged. Four ImageViews, four LinearLayouts and five TextViews
     * share their types among many parameters, so a swapped pair still compiles; keep the argument
     * order of each call equal to this list.
     */
    public IntroductionMultiSubscriptionBinding(ConstraintLayout root, ImageButton multiIntroductionCloseButton,
            TextView multiSubscriptionAutoRenewableTextView, Button multiSubscriptionButton,
            ImageView multiSubscriptionDetailImageView1, ImageView multiSubscriptionDetailImageView2,
            ImageView multiSubscriptionDetailImageView3, TextView multiSubscriptionDetailTextView1,
            TextView multiSubscriptionDetailTextView2, TextView multiSubscriptionDetailTextView3,
            ImageView multiSubscriptionImageView, LinearLayout multiSubscriptionLinearLayout,
            LinearLayout multiSubscriptionLinearLayout1, LinearLayout multiSubscriptionLinearLayout2,
            LinearLayout multiSubscriptionLinearLayout3, TextView multiSubscriptionTextView) {
        this.root = root;
        this.multiIntroductionCloseButton = multiIntroductionCloseButton;
        this.multiSubscriptionAutoRenewableTextView = multiSubscriptionAutoRenewableTextView;
        this.multiSubscriptionButton = multiSubscriptionButton;
        this.multiSubscriptionDetailImageView1 = multiSubscriptionDetailImageView1;
        this.multiSubscriptionDetailImageView2 = multiSubscriptionDetailImageView2;
        this.multiSubscriptionDetailImageView3 = multiSubscriptionDetailImageView3;
        this.multiSubscriptionDetailTextView1 = multiSubscriptionDetailTextView1;
        this.multiSubscriptionDetailTextView2 = multiSubscriptionDetailTextView2;
        this.multiSubscriptionDetailTextView3 = multiSubscriptionDetailTextView3;
        this.multiSubscriptionImageView = multiSubscriptionImageView;
        this.multiSubscriptionLinearLayout = multiSubscriptionLinearLayout;
        this.multiSubscriptionLinearLayout1 = multiSubscriptionLinearLayout1;
        this.multiSubscriptionLinearLayout2 = multiSubscriptionLinearLayout2;
        this.multiSubscriptionLinearLayout3 = multiSubscriptionLinearLayout3;
        this.multiSubscriptionTextView = multiSubscriptionTextView;
    }
}
