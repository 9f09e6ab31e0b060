package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.tortenia.removalfree.R;

import attrs.Styleables;

import colors.ThemeColors;

import app.splitinstall.SignatureVerifier;

import theming.ResultUtils;

/**
 * Radio button that can tint itself from theme colors when no explicit button tint is set.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Order matters: each state set here pairs with the color at the same index in
     * getMaterialThemeColorsTintList.
     */
    public static final int[][] STATE_COLORS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(ResultUtils.wrapContext(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);

        // Reads the wrapped context that super now holds, so theme overlays from wrapContext apply
        // to attribute lookups.
        context = getContext();
        TypedArray attributes = SignatureVerifier.obtainAttributes(context, attrs, Styleables.materialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // Index 0 is an explicit tint; when present it overrides the theme colors set up on
        // attach.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, ThemeColors.getColorStateList(context, attributes, 0));
        }

        this.useMaterialThemeColors = attributes.getBoolean(1, false);

        attributes.recycle();
    }

    /**
     * Built once and cached; theme changes after the first call are not picked up.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeTintList == null) {
            int[] colors = new int[STATE_COLORS.length];
            int colorControlActivated = ThemeColors.resolveColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.resolveColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.resolveColor(this, R.attr.colorSurface);

            // Colors follow the order of the state sets in STATE_COLORS.
            colors[0] = ThemeColors.layer(colorSurface, 1f, colorControlActivated);
            // Unchecked enabled buttons show colorOnSurface at 54% over the surface; disabled
            // states both use 38%.
            colors[1] = ThemeColors.layer(colorSurface, 0.54f, colorOnSurface);
            colors[2] = ThemeColors.layer(colorSurface, 0.38f, colorOnSurface);
            colors[3] = ThemeColors.layer(colorSurface, 0.38f, colorOnSurface);

            materialThemeTintList = new ColorStateList(STATE_COLORS, colors);
        }

        return materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Applies theme colors only if no tint was set in the meantime, so a tint set by code or
        // XML wins.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false clears the button tint entirely rather than restoring an earlier one.
     */
    public void setUseMaterialThemeColors(boolean use) {
        this.useMaterialThemeColors = use;
        CompoundButtonCompat.setButtonTintList(this, use ? getMaterialThemeColorsTintList() : null);
    }
}
