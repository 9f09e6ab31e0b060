/*
 * Radio button that wraps its context with Material theme overlays and can tint its button from
 * theme colors. The constructor reads an explicit buttonTint and the useMaterialThemeColors flag
 * from attributes. On attach, if the flag is set and no tint is present, a cached four-state tint
 * list built from colorControlActivated, colorOnSurface and colorSurface is applied.
 * setUseMaterialThemeColors turns that tint on or clears it.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.tortenia.removalfree.R;

import app.splitinstall.SignatureVerifier;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * A negative attribute means the state must be absent, so the rows are enabled and checked,
     * enabled and unchecked, disabled and checked, and disabled and unchecked.
     */
    public static final int[][] STATE_COLORS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /**
     * Built on first use and then kept, so later theme changes on this view are not reflected in
     * it.
     */
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);

        // Reads the wrapped context that super now holds, so theme overlays from MaterialThemeOverlay.wrap apply
        // to attribute lookups.
        context = getContext();
        TypedArray attributes = SignatureVerifier.obtainAttributes(context, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // An explicit button tint, when present, overrides the theme colors set up on
        // attach.
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }

        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);

        // Recycled after the last read; the TypedArray must not be used past this point.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeTintList == null) {
            int[] colors = new int[STATE_COLORS.length];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

            // Colors follow the order of the state sets in STATE_COLORS.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            // Each layer call composites the second color at the given alpha over colorSurface. An
            // enabled unchecked button therefore gets colorOnSurface at 54%, and both disabled
            // states get it at 38%.
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

            materialThemeTintList = new ColorStateList(STATE_COLORS, colors);
        }

        return materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs on every attach. Once theme colors are set, the tint is no longer null, so a later
        // attach applies nothing new.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean use) {
        this.useMaterialThemeColors = use;
        // Passing false clears the button tint to null, including a tint that came from
        // buttonTint.
        CompoundButtonCompat.setButtonTintList(this, use ? getMaterialThemeColorsTintList() : null);
    }
}
