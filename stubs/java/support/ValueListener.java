package support;

/** Stand-in: a marker interface that R8's class merging left on MultiTypeFactory (no member is implemented). */
public interface ValueListener {
}
