package core;

import kotlin.Unit;

/** Stand-in for kotlin.Unit under the name the tree reads (INSTANCE is Kotlin's own). */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
