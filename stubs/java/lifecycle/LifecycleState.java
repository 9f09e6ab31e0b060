package lifecycle;

/** Stand-in for play-services-base's LifecycleFragmentImpl state (lifecycle step, saved state). */
public class LifecycleState {
    public int state;
    public android.os.Bundle savedState;
}
