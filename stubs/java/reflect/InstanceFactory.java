package reflect;

/** Stand-in for Gson's ObjectConstructor (construct). */
public interface InstanceFactory {
    Object construct();
}
