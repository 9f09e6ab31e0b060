package app.util2;

/** Stand-in for OkHttp's HttpUrl.HEX_DIGITS. */
public final class HexDigits {
    public static final char[] digits = "0123456789ABCDEF".toCharArray();
}
