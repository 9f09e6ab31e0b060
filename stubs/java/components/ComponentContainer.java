package components;

/** Stand-in for Firebase's ComponentContainer (no members are called). */
public interface ComponentContainer {
}
