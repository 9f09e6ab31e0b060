package collections;

import java.util.AbstractList;

/** Stand-in for Kotlin's ArrayAsCollection (an array seen as a collection). */
public final class ArrayWrapper extends AbstractList {
    private final Object[] values;

    public ArrayWrapper(Object[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
