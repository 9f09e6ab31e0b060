package support;

/** Stand-in for Dagger's Factory (a Provider). */
public interface InstanceFactory extends InstanceProvider {
}
