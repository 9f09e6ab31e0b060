package enums;

/** Stand-in for a Kotlin when-mapping (the ordinal of an enum value). */
public class EnumOrdinals {
    public static int ordinalOf(Object value) {
        return ((Enum) value).ordinal();
    }
}
