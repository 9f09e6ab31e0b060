/*
 * Shows the tutorial as a full-width window sized to its content. It first inflates the layout and
 * checks that the close button, image view and text view exist. It keeps them in a binding that
 * the later steps read back. The image view gets an animated GIF through Glide, cached under a key
 * built from the app version and the current night-mode bits. The version key is computed once per
 * package and shared through a static map. Screen transition animations are turned off both when
 * going back and when the activity pauses.
 */
package com.tortenia.removalfree.activities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.tortenia.removalfree.R;

import com.bumptech.glide.load.Key;

import app.activity.ViewClickListener;
import app.emoji.ViewBindingUtils;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import activitybinding.ActivityTutorialBinding;

import signature.AppVersionSignature;
import signature.UiModeKey;

/**
 * Tutorial Activity
 * Description: App tutorial
 */

public final class TutorialActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreate only after all three required views are found; each read below throws
     * an UninitializedPropertyAccessException if it is still null.
     */
    public ActivityTutorialBinding binding;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root's layout params are not applied here; the window
        // size is set explicitly at the end of onCreate instead.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_tutorial, null, false);
        // missingId always holds the ID being checked, so the exception at the end names the exact view
        // that was missing.
        int missingId = R.id.closeButton;
        ImageButton closeButton = (ImageButton) ViewBindingUtils.findChildViewById(view, R.id.closeButton);
        if (closeButton != null) {
            missingId = R.id.tutorialImageView;
            ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.tutorialImageView);
            if (imageView != null) {
                missingId = R.id.tutorialTextView;
                TextView textView = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tutorialTextView);
                if (textView != null) {
                    this.binding = new ActivityTutorialBinding((ConstraintLayout) view, closeButton, imageView, textView);

                    // Removing title bar
                    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    ActivityTutorialBinding tutorialBinding = this.binding;
                    if (tutorialBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    setContentView(tutorialBinding.root);


                    // Obtaining current ui mode and specifying the appropriate featured image
                    ActivityTutorialBinding tutorialBinding1 = this.binding;
                    if (tutorialBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    ImageView tutorialImageView = tutorialBinding1.tutorialImageView;
                    Intrinsics.checkNotNullExpressionValue(tutorialImageView, "mViewBinding.tutorialImageView");
                    // Loads the GIF tutorial animation with a cache signature, so a cached render is
                    // reused only for the same app version and day/night mode.
                    RequestManager requestManager = Glide.get(this).getRequestManagerRetriever().get(this);
                    RequestBuilder requestBuilder = requestManager.asGif();
                    RequestBuilder drawableRequest = requestBuilder.load(R.drawable.removal_tutorial);
                    Context context = this;
                    String packageName = context.getPackageName();
                    // A static map shared by every caller, so the version key is worked out at
                    // most once per package name for the life of the process.
                    ConcurrentHashMap packageKeys = AppVersionSignature.PACKAGE_KEYS;
                    Key versionKey = (Key) packageKeys.get(packageName);
                    if (versionKey == null) {
                        PackageInfo packageInfo;
                        try {
                            // If the package info cannot be read, the error is logged and the
                            // version falls back to a random UUID.
                            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                            packageInfo = null;
                        }
                        // Example: with versionCode 12 the key is an ObjectKey wrapping the string
                        // "12". With the UUID fallback, the key matches no earlier cache entry
                        // from another process.
                        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                : UUID.randomUUID().toString();
                        ObjectKey stringKey = new ObjectKey(version);
                        // putIfAbsent keeps whichever key was stored first. If another thread got
                        // there first, its key is returned and used, so all callers share one key
                        // per package.
                        versionKey = (Key) packageKeys.putIfAbsent(packageName, stringKey);
                        if (versionKey == null) {
                            versionKey = stringKey;
                        }
                    }
                    // The mask keeps only the night bits, so switching between light and dark
                    // loads a separate image.
                    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    UiModeKey uiModeKey = new UiModeKey(uiMode, versionKey);
                    drawableRequest.apply(new RequestOptions().signature(uiModeKey)).into(tutorialImageView);


                    // Obtaining close button and setting it a click listener
                    ActivityTutorialBinding tutorialBinding2 = this.binding;
                    if (tutorialBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                    tutorialBinding2.closeButton.setOnClickListener(new ViewClickListener(1, this));

                    // Setting other window properties
                    getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    getWindow().setTitle(null);
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null. getResourceName gives the full
        // package:type/entry name, so the message points at the exact view that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the close transition is replaced by no animation (0,
        // 0).
        overridePendingTransition(0, 0);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Also clears the transition when the activity is left by a route other than back, such as
        // starting another activity.
        overridePendingTransition(0, 0);
    }


}
