package touchimage;

/**
 * What a TouchImageView's touch is doing: nothing, panning or drawing, pinch zooming, or flinging.
 */
public enum TouchState {
    /**
     * FLING is left when Fling.run sees its scroller stop; ZOOM lasts from scale begin to scale
     * end.
     */
    NONE, DRAG, ZOOM, FLING
}
