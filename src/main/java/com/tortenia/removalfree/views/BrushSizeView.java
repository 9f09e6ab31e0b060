/*
 * A layout-backed brush panel that inflates view_brush_size into itself and binds ten child views
 * to fields: a size label, an undo button, a title, four radio buttons, and close, accept and help
 * images. Each getter throws when its field is null, and each setter rejects null, so callers
 * receive either a bound view or an exception. Both constructor arguments must be non-null, so the
 * view can only be built with an attribute set, for example when it is inflated from XML.
 */
package com.tortenia.removalfree.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortenia.removalfree.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are public, so assigning null to one directly makes its getter throw on the next
 * access.
 */
public final class BrushSizeView extends ConstraintLayout {
    public TextView brushSizeTextView;
    public Button undoButton;
    public TextView titleTextView;
    public RadioButton radioButton1;
    public RadioButton radioButton2;
    public RadioButton radioButton3;
    public RadioButton radioButton4;
    public ImageView closeImageView;
    public ImageView acceptImageView;
    public ImageView questionImageView;

    /**
     * Binding happens once, here. A later setter call replaces only the field reference and leaves
     * the inflated layout unchanged.
     */
    public BrushSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        // Inflation must come before the findViewById calls, because the children exist only after
        // the layout is attached to this view.
        inflate(getContext(), R.layout.view_brush_size, this);

        View brushSizeText = findViewById(R.id.brushSizeTextView);
        // If an id is missing from the layout, this check throws. A view of the wrong type fails
        // at the cast that follows instead.
        Intrinsics.checkNotNullExpressionValue(brushSizeText, "findViewById(R.id.brushSizeTextView)");
        setBrushSizeTextView((TextView) brushSizeText);

        View undo = findViewById(R.id.undoButton);
        Intrinsics.checkNotNullExpressionValue(undo, "findViewById(R.id.undoButton)");
        setUndoButton((Button) undo);

        View radio1 = findViewById(R.id.radioButton1);
        Intrinsics.checkNotNullExpressionValue(radio1, "findViewById(R.id.radioButton1)");
        // The four radio buttons are kept as separate fields. No code here groups them or reads
        // which one is checked.
        setRadioButton1((RadioButton) radio1);

        View radio2 = findViewById(R.id.radioButton2);
        Intrinsics.checkNotNullExpressionValue(radio2, "findViewById(R.id.radioButton2)");
        setRadioButton2((RadioButton) radio2);

        View radio3 = findViewById(R.id.radioButton3);
        Intrinsics.checkNotNullExpressionValue(radio3, "findViewById(R.id.radioButton3)");
        setRadioButton3((RadioButton) radio3);

        View radio4 = findViewById(R.id.radioButton4);
        Intrinsics.checkNotNullExpressionValue(radio4, "findViewById(R.id.radioButton4)");
        setRadioButton4((RadioButton) radio4);

        View title = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(R.id.titleTextView)");
        setTitleTextView((TextView) title);

        View close = findViewById(R.id.closeImageView);
        Intrinsics.checkNotNullExpressionValue(close, "findViewById(R.id.closeImageView)");
        setCloseImageView((ImageView) close);

        View accept = findViewById(R.id.acceptImageView);
        Intrinsics.checkNotNullExpressionValue(accept, "findViewById(R.id.acceptImageView)");
        setAcceptImageView((ImageView) accept);

        View question = findViewById(R.id.questionImageView);
        Intrinsics.checkNotNullExpressionValue(question, "findViewById(R.id.questionImageView)");
        setQuestionImageView((ImageView) question);
    }

    /**
     * Every getter follows the same pattern: it returns the bound view, or throws
     * UninitializedPropertyAccessException naming the field.
     */
    public final ImageView getAcceptImageView() {
        ImageView imageView = this.acceptImageView;
        if (imageView != null) {
            return imageView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("acceptImageView");
            // Unreachable, because the call above always throws; the statement only ends the
            // branch for the compiler.
            throw null;
        }
    }

    public final TextView getBrushSizeTextView() {
        TextView textView = this.brushSizeTextView;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("brushSizeTextView");
            throw null;
        }
    }

    public final ImageView getCloseImageView() {
        ImageView imageView = this.closeImageView;
        if (imageView != null) {
            return imageView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("closeImageView");
            throw null;
        }
    }

    public final ImageView getQuestionImageView() {
        ImageView imageView = this.questionImageView;
        if (imageView != null) {
            return imageView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("questionImageView");
            throw null;
        }
    }

    /**
     * The radio getters behave the same way and give no hint of which size each button stands for.
     */
    public final RadioButton getRadioButton1() {
        RadioButton radioButton = this.radioButton1;
        if (radioButton != null) {
            return radioButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("radioButton1");
            throw null;
        }
    }

    public final RadioButton getRadioButton2() {
        RadioButton radioButton = this.radioButton2;
        if (radioButton != null) {
            return radioButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("radioButton2");
            throw null;
        }
    }

    public final RadioButton getRadioButton3() {
        RadioButton radioButton = this.radioButton3;
        if (radioButton != null) {
            return radioButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("radioButton3");
            throw null;
        }
    }

    public final RadioButton getRadioButton4() {
        RadioButton radioButton = this.radioButton4;
        if (radioButton != null) {
            return radioButton;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("radioButton4");
            throw null;
        }
    }

    public final TextView getTitleTextView() {
        TextView textView = this.titleTextView;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
    }

    /**
     * Throws if undoButton was never bound or was set to null directly.
     */
    public final Button getUndoButton() {
        Button button = this.undoButton;
        if (button != null) {
            return button;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("undoButton");
            throw null;
        }
    }

    /**
     * Every setter throws on a null argument before storing, so the fields cannot be set to null
     * through them.
     */
    public final void setAcceptImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.acceptImageView = imageView;
    }

    public final void setBrushSizeTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.brushSizeTextView = textView;
    }

    public final void setCloseImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.closeImageView = imageView;
    }

    public final void setQuestionImageView(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.questionImageView = imageView;
    }

    /**
     * Replacing a radio button here does not move listeners or checked state from the old view.
     */
    public final void setRadioButton1(RadioButton radioButton) {
        Intrinsics.checkNotNullParameter(radioButton, "<set-?>");
        this.radioButton1 = radioButton;
    }

    public final void setRadioButton2(RadioButton radioButton) {
        Intrinsics.checkNotNullParameter(radioButton, "<set-?>");
        this.radioButton2 = radioButton;
    }

    public final void setRadioButton3(RadioButton radioButton) {
        Intrinsics.checkNotNullParameter(radioButton, "<set-?>");
        this.radioButton3 = radioButton;
    }

    public final void setRadioButton4(RadioButton radioButton) {
        Intrinsics.checkNotNullParameter(radioButton, "<set-?>");
        this.radioButton4 = radioButton;
    }

    public final void setTitleTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleTextView = textView;
    }

    /**
     * Stores only the reference, leaving the button inside the layout as it is.
     */
    public final void setUndoButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.undoButton = button;
    }
}
