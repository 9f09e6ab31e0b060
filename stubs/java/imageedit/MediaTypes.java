package imageedit;

/** Stand-in for Material's ShapePath (reset to a start point, line to a point). */
public class MediaTypes {
    public void reset(float startY, float startShadowAngle, float endShadowAngle) {
    }

    /**
     * Records nothing, where ShapePath keeps each line as an operation.
     */
    public void lineTo(float x, float y) {
    }
}
