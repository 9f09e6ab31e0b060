/*
 * A layout-backed panel that inflates view_removal_premium and exposes its one premium button
 * through a getter that throws when the field is null and a setter that rejects null. A null
 * attribute set is rejected in the constructor.
 */
package com.tortenia.removalfree.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortenia.removalfree.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemovalPremiumView extends ConstraintLayout {
    public Button premiumButton;

    public RemovalPremiumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        inflate(getContext(), R.layout.view_removal_premium, this);

        // Throws if the layout has no premiumButton id; the cast that follows fails if the view is
        // not a Button.
        View premium = findViewById(R.id.premiumButton);
        Intrinsics.checkNotNullExpressionValue(premium, "findViewById(R.id.premiumButton)");
        setPremiumButton((Button) premium);
    }

    /**
     * Throws instead of returning null when the public field was cleared directly.
     */
    public final Button getPremiumButton() {
        Button button = this.premiumButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumButton");
            throw null;
        }
        return button;
    }

    public final void setPremiumButton(Button button) {
        Intrinsics.checkNotNullParameter(button, "<set-?>");
        this.premiumButton = button;
    }
}
