package app.sku;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the measurement SDK's list of registered flags. */
public final class FlagRegistry {
    public static final List entries = new ArrayList();
}
