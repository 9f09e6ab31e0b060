package remoteconfig;

import java.util.regex.Pattern;

/** Stand-in for Firebase Remote Config's boolean value patterns (ConfigGetParameterHandler TRUE_REGEX / FALSE_REGEX). */
public final class ConfigPatterns {
    public static final Pattern truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private ConfigPatterns() {
    }
}
