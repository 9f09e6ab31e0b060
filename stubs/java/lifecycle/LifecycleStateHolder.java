package lifecycle;

/** Stand-in for play-services-base's SupportLifecycleFragmentImpl state (lifecycle step, saved state). */
public class LifecycleStateHolder {
    public int state;
    public android.os.Bundle savedState;
}
