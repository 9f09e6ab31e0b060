package arch;

/** Stand-in for androidx.arch.core.util.Function in the form app/db implements (apply). */
public interface Mapper {
    Object apply(Object input);
}
