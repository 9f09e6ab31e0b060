package threading;

/**
 * Stand-in: the marker type under which billing/ControlClickListener.java reads
 * BillingClientLifecycle.Companion (a name left by class merging); it has no members.
 */
public interface MainThreadChecker {
}
