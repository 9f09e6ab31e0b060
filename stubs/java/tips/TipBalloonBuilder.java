package tips;

/** Stand-in for Balloon's Builder (the arrow settings the arrow placement reads). */
public class TipBalloonBuilder {
    public Object arrowSide;
    public Object arrowAlignment;
    public int arrowSize;
    public float arrowRatio;
    public float arrowPosition;
}
