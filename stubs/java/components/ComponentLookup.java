package components;

import java.util.Set;

/** Stand-in for Firebase's ComponentContainer (get, setOf, getProvider). */
public interface ComponentLookup {
    Object get(Class type);

    Set getAll(Class type);

    Object getProvider(Class type);
}
