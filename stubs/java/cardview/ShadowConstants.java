package cardview;

/** Stand-in for androidx.cardview's RoundRectDrawableWithShadow constants. */
public final class ShadowConstants {
    /**
     * Holds cos 45° (about 0.707); the library's multiplier is 1.5.
     */
    public static final double SHADOW_MULTIPLIER = Math.cos(Math.toRadians(45));
    public static int PADDING_OFFSET;
}
