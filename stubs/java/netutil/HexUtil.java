package netutil;

/** Stand-in for OkHttp's Util.parseHexDigit: the value of a hex digit, or -1. */
public final class HexUtil {
    public static int hexDigitValue(char c) {
        // This also accepts non-ASCII Unicode digits, unlike OkHttp's parseHexDigit, which accepts
        // only ASCII hex.
        return Character.digit(c, 16);
    }
}
