package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_adjustment and fragment_photo_frame (each fragment finds the views itself and hands them in).
 */
public final class AdjustmentBinding {
    public final ImageView acceptImageView;
    public final ImageView closeImageView;
    public final RecyclerView filtersRecyclerView;
    public final TextView titleTextView;

    /**
     * Stores the views exactly as passed in. Nothing is looked up or null-checked here, so callers
     * must hand in views they have already found.
     */
    public AdjustmentBinding(ImageView acceptImageView, ImageView closeImageView, RecyclerView filtersRecyclerView, TextView titleTextView) {
        this.acceptImageView = acceptImageView;
        this.closeImageView = closeImageView;
        this.filtersRecyclerView = filtersRecyclerView;
        this.titleTextView = titleTextView;
    }
}
