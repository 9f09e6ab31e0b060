package playcore;

/** Stand-in for Play Core's Dagger provider. */
public interface ServiceProvider {
    Object get();
}
