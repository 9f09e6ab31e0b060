/*
 * Finds the three controls of the subscription layout under a given root view and keeps them as
 * final fields. bind is the only way to create one.
 */
package android.support.v4.media;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortenia.removalfree.R;

/**
 * View binding of introduction_subscription (in the package IntroductionSubscriptionFragment imports).
 */
public final class SubscriptionBinding {
    public final View root;
    public final Button subscriptionButton;
    public final TextView subscriptionDetailTextView;
    public final Button viewAllPlansButton;

    /**
     * findViewById searches the root and its descendants. An id missing from the layout leaves its
     * field null.
     */
    private SubscriptionBinding(View root) {
        this.root = root;
        subscriptionButton = root.findViewById(R.id.subscriptionButton);
        subscriptionDetailTextView = root.findViewById(R.id.subscriptionDetailTextView);
        viewAllPlansButton = root.findViewById(R.id.viewAllPlansButton);
    }

    public static SubscriptionBinding bind(View view) {
        return new SubscriptionBinding(view);
    }
}
