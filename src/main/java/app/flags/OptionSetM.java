/*
 * Subclass of ViewBindingUtils whose constructor accepts a flag and two ints but keeps none of
 * them.
 */
package app.flags;

import app.emoji.ViewBindingUtils;

public final class OptionSetM extends ViewBindingUtils {
    public OptionSetM(boolean flag, int first, int second) {
    }
}
