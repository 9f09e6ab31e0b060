package components;

/** Stand-in for Firebase's ComponentFactory (create a component from its container). */
public interface ComponentRegistrar {
    Object get(ComponentContainer container);
}
