package pending;

/** Stand-in for a merged lambda argument (only its class is read). */
public class PendingSource {
}
