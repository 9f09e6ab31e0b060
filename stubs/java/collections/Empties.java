package collections;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's EmptyList. */
public final class Empties {
    public static final List EMPTY_LIST = Collections.emptyList();
}
