package androidx.fragment.app;

/** Stand-in for an R8-merged exception (obfuscated, not fragment): thrown for an impossible when branch. */
public class v_2 extends RuntimeException {
    public v_2(int kind, Object value) {
    }
}
