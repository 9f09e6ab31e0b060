package callbacks;

/** Stand-in for androidx.core's RequestExecutor reply consumer. */
public interface ResultHolder {
}
