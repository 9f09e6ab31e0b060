/*
 * Holds the bottom toolbar's views, which the fragment looks up and passes in: five tool buttons,
 * plus two removal buttons that each have a companion VIP image view.
 */
package binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * View binding of fragment_bottom_tools (the fragment finds the views itself).
 */
public final class BottomToolsBinding {
    public final Button adjustmentButton;
    public final Button filtersButton;
    public final Button photoEditButton;
    public final Button photoFrameButton;
    public final Button removalButton;
    public final ImageButton removeLineImageView;
    public final ImageView removeLineVIPImageView;
    public final ImageButton removeObjectImageView;
    public final ImageView removeObjectVIPImageView;

    /**
     * Nine arguments with several sharing a type (five Buttons, two ImageButtons, two ImageViews),
     * so two swapped arguments of the same type still compile and bind the wrong view. The order
     * must match the field order.
     */
    public BottomToolsBinding(Button adjustmentButton, Button filtersButton, Button photoEditButton, Button photoFrameButton,
            Button removalButton, ImageButton removeLineImageView, ImageView removeLineVIPImageView,
            ImageButton removeObjectImageView, ImageView removeObjectVIPImageView) {
        this.adjustmentButton = adjustmentButton;
        this.filtersButton = filtersButton;
        this.photoEditButton = photoEditButton;
        this.photoFrameButton = photoFrameButton;
        this.removalButton = removalButton;
        this.removeLineImageView = removeLineImageView;
        this.removeLineVIPImageView = removeLineVIPImageView;
        this.removeObjectImageView = removeObjectImageView;
        this.removeObjectVIPImageView = removeObjectVIPImageView;
    }
}
