package components;

/** Stand-in for Firebase's ComponentFactory in the form CallbackDispatcher implements. */
public interface ComponentCreator {
    Object createComponents(ComponentLookup container);
}
