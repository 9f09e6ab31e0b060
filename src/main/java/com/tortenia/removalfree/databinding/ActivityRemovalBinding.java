/*
 * Inflates activity_removal and holds its editor views: the image and zoom views, the crop and
 * rotate views, the action buttons, the brush and premium overlays, the progress views, two seek
 * bars and the ad banner. All lookups happen once in the private constructor, and inflate is the
 * only way to create one.
 */
package com.tortenia.removalfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.touchview.TouchImageView;
import com.tortenia.removalfree.views.BrushSizeView;
import com.tortenia.removalfree.views.RemovalPremiumView;
import iamutkarshtiwari.github.io.ananas.editimage.view.RotateImageView;

import ads.BannerView;

/**
 * View binding of activity_removal.
 */
public final class ActivityRemovalBinding {
    /**
     * The caller passes this to setContentView, since inflate attaches the layout to nothing.
     */
    public final ConstraintLayout root;
    public final TouchImageView imageView;
    public final ImageView zoomImageView;
    public final Button watermarkButton;
    public final ImageButton compareButton;
    public final Button shareButton;
    public final CompoundButton aiSwitch;
    public final BrushSizeView brushSizeView;
    /**
     * PhotoFilterFragment shows or hides this view for VIP picks made without paid access.
     */
    public final RemovalPremiumView premiumView;
    public final FrameLayout removalFragmentContainer;
    /**
     * Switched to visible, indeterminate mode while a style is being computed.
     */
    public final CircularProgressBar circularProgressBar;
    public final TextView progressText;
    public final SeekBar adjustmentSeekBar, rotateSeekBar;
    public final CropImageView cropImageView;
    public final RotateImageView rotateImageView;
    public final BannerView adContainer;

    /**
     * findViewById searches the whole inflated tree. An id missing from the layout leaves its
     * field null rather than failing here.
     */
    private ActivityRemovalBinding(View root) {
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        imageView = root.findViewById(R.id.imageView);
        zoomImageView = root.findViewById(R.id.zoomImageView);
        watermarkButton = root.findViewById(R.id.watermarkButton);
        compareButton = root.findViewById(R.id.compareButton);
        shareButton = root.findViewById(R.id.shareButton);
        aiSwitch = root.findViewById(R.id.aiSwitch);
        brushSizeView = root.findViewById(R.id.brushSizeView);
        premiumView = root.findViewById(R.id.premiumView);
        removalFragmentContainer = root.findViewById(R.id.removal_fragment_container);
        circularProgressBar = root.findViewById(R.id.circularProgressBar);
        progressText = root.findViewById(R.id.progressText);
        adjustmentSeekBar = root.findViewById(R.id.adjustmentSeekBar);
        rotateSeekBar = root.findViewById(R.id.rotateSeekBar);
        cropImageView = root.findViewById(R.id.cropImageView);
        rotateImageView = root.findViewById(R.id.rotateImageView);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityRemovalBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false gives a detached tree. The root's
        // layout parameters are not applied until it is placed in a window.
        return new ActivityRemovalBinding(inflater.inflate(R.layout.activity_removal, null, false));
    }
}
