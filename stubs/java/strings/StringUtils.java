package strings;

/** Stand-in for Kotlin's text helpers (StringsKt) in the Java call forms the tree uses. */
public final class StringUtils {
    public static boolean contains(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** Kotlin's indexOf$default: the last argument is the default-argument mask. */
    public static int indexOf(String s, char c, int from, boolean ignoreCase, int mask) {
        return s.indexOf(c, from);
    }

    public static int indexOf(String s, String other, int from, boolean ignoreCase, int mask) {
        return s.indexOf(other, from);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return s.chars().allMatch(Character::isWhitespace);
    }
}
