/*
 * Subclass of ViewBindingUtils whose constructor accepts a flag and two ints but keeps none of
 * them.
 */
package app.flags;

import app.emoji.ViewBindingUtils;

public final class OptionSetI extends ViewBindingUtils {
    public OptionSetI(boolean flag, int first, int second) {
    }
}
