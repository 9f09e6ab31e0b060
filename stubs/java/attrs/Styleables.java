package attrs;

/** Stand-in for Material's R.styleable.MaterialRadioButton (index 0 buttonTint, 1 useMaterialThemeColors). */
public final class Styleables {
    public static final int[] materialRadioButton = com.google.android.material.R.styleable.MaterialRadioButton;
}
