/*
 * Inflates activity_subscription and resolves its weekly, yearly and unlimited buttons and text
 * views once; the private constructor leaves inflate as the only way in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortenia.removalfree.R;

/**
 * View binding of activity_subscription.
 */
public final class ActivitySubscriptionBinding {
    public final ScrollView root;
    public final Button weeklyButton;
    public final Button yearlyButton;
    public final Button unlimitedButton;
    public final TextView weeklyTextView;
    public final TextView yearlyTextView;
    public final TextView unlimitedTextView;

    private ActivitySubscriptionBinding(View root) {
        // Throws ClassCastException if the layout root is not a ScrollView; ids missing from the
        // layout leave null fields.
        this.root = (ScrollView) root;
        weeklyButton = root.findViewById(R.id.weeklyButton);
        yearlyButton = root.findViewById(R.id.yearlyButton);
        unlimitedButton = root.findViewById(R.id.unlimitedButton);
        weeklyTextView = root.findViewById(R.id.weeklyTextView);
        yearlyTextView = root.findViewById(R.id.yearlyTextView);
        unlimitedTextView = root.findViewById(R.id.unlimitedTextView);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root itself.
        return new ActivitySubscriptionBinding(inflater.inflate(R.layout.activity_subscription, null, false));
    }
}
