package support;

/** Stand-in for javax.inject.Provider (Dagger). */
public interface InstanceProvider {
    Object get();
}
