/*
 * Traces a corner for a given interpolation and radius.
 */
package imageedit;

public final class ArcPathFunction extends treatment.PathTreatment {
    public ArcPathFunction() {
        super(0);
    }

    @Override
    public final void computePath(float interpolation, float radius, MediaTypes path) {
        path.reset(interpolation * radius, 180.0f, 90.0f);
        double scale = interpolation;
        // Since sin 90° is 1 and sin 0° is 0, the line ends at (interpolation × radius, 0), for
        // example (5, 0) for 0.5 and 10.
        path.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * radius * scale), (float) (scale * Math.sin(Math.toRadians(0.0f)) * radius));
    }
}
