/*
 * Wraps view_countdown and exposes its single time label only as text. getCountdownText and
 * setCountdownText read and write the label, and either one throws when the field is null. The
 * constructor rejects a null attribute set.
 */
package com.tortenia.removalfree.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortenia.removalfree.R;

import kotlin.jvm.internal.Intrinsics;

public final class SaleCountdownView extends ConstraintLayout {
    public TextView countdownTimeTextView;

    public SaleCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        inflate(getContext(), R.layout.view_countdown, this);

        View countdownTime = findViewById(R.id.countdownTimeTextView);
        Intrinsics.checkNotNullExpressionValue(countdownTime, "findViewById(R.id.countdownTimeTextView)");
        // Assigned directly because this class has no setter for the label; text access is the
        // only outside API.
        this.countdownTimeTextView = (TextView) countdownTime;
    }

    /**
     * Copies the CharSequence to a String, so any styling on the label is lost in the result.
     */
    public final String getCountdownText() {
        TextView textView = this.countdownTimeTextView;
        if (textView != null) {
            return textView.getText().toString();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countdownTimeTextView");
            throw null;
        }
    }

    public final void setCountdownText(String text) {
        // A null text throws before the label is touched.
        Intrinsics.checkNotNullParameter(text, "text");
        TextView textView = this.countdownTimeTextView;
        if (textView != null) {
            textView.setText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countdownTimeTextView");
            throw null;
        }
    }
}
