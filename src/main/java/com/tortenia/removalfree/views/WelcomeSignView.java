/*
 * Wraps view_sign_in and binds its sign and coins labels. Text accessors read and write those
 * labels through the checked getters, so every access throws once a field is null, and setters
 * reject null views and null text. A null attribute set is rejected in the constructor.
 */
package com.tortenia.removalfree.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortenia.removalfree.R;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeSignView extends ConstraintLayout {
    public TextView signTextView;
    public TextView coinsTextView;

    public WelcomeSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // Must inflate before the lookups below, which find the children only inside this view.
        inflate(getContext(), R.layout.view_sign_in, this);

        View sign = findViewById(R.id.signTextView);
        Intrinsics.checkNotNullExpressionValue(sign, "findViewById(R.id.signTextView)");
        setSignTextView((TextView) sign);

        View coins = findViewById(R.id.coinsTextView);
        Intrinsics.checkNotNullExpressionValue(coins, "findViewById(R.id.coinsTextView)");
        setCoinsTextView((TextView) coins);
    }

    /**
     * Returns the label text as a String. A number shown in the label comes back as text and is
     * not parsed.
     */
    public final String getCoinsText() {
        return getCoinsTextView().getText().toString();
    }

    public final TextView getCoinsTextView() {
        TextView textView = this.coinsTextView;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("coinsTextView");
            throw null;
        }
    }

    /**
     * Routes through getSignTextView, so it throws rather than returning null when the field is
     * unset.
     */
    public final String getSignText() {
        return getSignTextView().getText().toString();
    }

    public final TextView getSignTextView() {
        TextView textView = this.signTextView;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("signTextView");
            throw null;
        }
    }

    /**
     * Rejects null before writing. An empty string is accepted and clears the label.
     */
    public final void setCoinsText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getCoinsTextView().setText(text);
    }

    /**
     * Swaps only the field reference; the label inside the inflated layout stays in place.
     */
    public final void setCoinsTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.coinsTextView = textView;
    }

    public final void setSignText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getSignTextView().setText(text);
    }

    /**
     * After this call, setSignText writes to the new view, not to the one in the layout.
     */
    public final void setSignTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.signTextView = textView;
    }
}
