/*
 * Holds four views of the tutorial screen that the caller looks up and passes in. The binding does
 * no lookups of its own and cannot be rebound after construction.
 */
package activitybinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_tutorial (the activity finds the views itself).
 */
public final class ActivityTutorialBinding {
    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final ImageView tutorialImageView;
    public final TextView tutorialTextView;

    /**
     * The arguments are stored as given, so a null passed here stays null in that field.
     */
    public ActivityTutorialBinding(ConstraintLayout root, ImageButton closeButton, ImageView tutorialImageView, TextView tutorialTextView) {
        this.root = root;
        this.closeButton = closeButton;
        this.tutorialImageView = tutorialImageView;
        this.tutorialTextView = tutorialTextView;
    }
}
