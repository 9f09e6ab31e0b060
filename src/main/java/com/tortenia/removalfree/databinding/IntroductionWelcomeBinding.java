/*
 * Holds the seven views of the welcome introduction page, among them a VideoView, a FrameLayout
 * and a background ImageView; the constructor only stores the references.
 */
package com.tortenia.removalfree.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of introduction_welcome (WelcomeFragment finds the views itself and hands them in).
 */
public final class IntroductionWelcomeBinding {
    public final ConstraintLayout root;
    public final ImageView backgroundImageView;
    /**
     * Bound separately from welcomeVideoView; nothing here checks that one contains the other.
     */
    public final FrameLayout videoViewContainer;
    public final TextView welcomeDetailTextView;
    public final Button welcomeNextButton;
    public final TextView welcomeTextView;
    /**
     * The only VideoView field; nothing in this class sets up or starts playback.
     */
    public final VideoView welcomeVideoView;

    public IntroductionWelcomeBinding(ConstraintLayout root, ImageView backgroundImageView,
            FrameLayout videoViewContainer, TextView welcomeDetailTextView, Button welcomeNextButton,
            TextView welcomeTextView, VideoView welcomeVideoView) {
        this.root = root;
        this.backgroundImageView = backgroundImageView;
        this.videoViewContainer = videoViewContainer;
        this.welcomeDetailTextView = welcomeDetailTextView;
        this.welcomeNextButton = welcomeNextButton;
        this.welcomeTextView = welcomeTextView;
        this.welcomeVideoView = welcomeVideoView;
    }
}
