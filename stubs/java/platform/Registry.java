package platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for an R8-merged container class (the int is its class id): Room's MigrationContainer
 * (kind 9) and Firebase's GlobalLibraryVersionRegistrar singleton (kind 0).
 */
public final class Registry {
    public static Registry instance;
    public final List entries = new ArrayList();

    public Registry(int kind) {
    }

    public void addAll(Object[] items) {
        entries.addAll(Arrays.asList(items));
    }
}
