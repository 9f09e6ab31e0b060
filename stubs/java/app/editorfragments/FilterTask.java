package app.editorfragments;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import iamutkarshtiwari.github.io.ananas.editimage.fragment.FilterListFragment;

/**
 * Stand-in for the Ananas filter job (its native photo filters come with the library, which no
 * registry serves): it fails, and the job's error handler takes over.
 */
public final class FilterTask implements Callable<Bitmap> {
    private final int filterIndex;

    public FilterTask(FilterListFragment fragment, int filterIndex) {
        this.filterIndex = filterIndex;
    }

    @Override
    public Bitmap call() {
        throw new UnsupportedOperationException("Ananas filter " + filterIndex + " is not available");
    }
}
