package app.editorfragments;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.function.Consumer;

import iamutkarshtiwari.github.io.ananas.editimage.fragment.FilterListFragment;

/**
 * Stand-in for the Ananas filter job's handlers: 0 on start, 1 when done, 2 with the filtered
 * picture (shown and kept as the current one), 3 with the error.
 */
public final class FilterEventHandler implements Consumer<Object> {
    private final FilterListFragment fragment;
    private final int kind;

    public FilterEventHandler(FilterListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2) {
            fragment.currentBitmap = (Bitmap) value;
            fragment.editImageActivity.mainImage.setImageBitmap((Bitmap) value);
        } else if (kind == 3) {
            Log.e("FilterListFragment", "filter failed", (Throwable) value);
        }
    }
}
