package gif;

/** Stand-in for Glide's GifDrawable (state.loader.decoder). */
public class AnimatedImage {
    public final State state = new State();

    public static class State {
        public final FrameLoader loader = new FrameLoader();
    }

    public static class FrameLoader {
        public Object decoder;
    }
}
