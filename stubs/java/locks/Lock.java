package locks;

/** Stand-in for a lock object of R8's merged classes (the int is its class id). */
public final class Lock {
    public Lock(int kind) {
    }
}
