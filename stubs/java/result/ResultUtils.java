package result;

import java.util.Objects;

/** Stand-in for an R8-merged helper class: gms Objects.equal. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
