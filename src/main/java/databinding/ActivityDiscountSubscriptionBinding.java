/*
 * Inflates activity_discount_subscription and looks up its seven child views once, keeping them in
 * final fields; the constructor is private, so inflate is the only way to get one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortenia.removalfree.R;
import com.tortenia.removalfree.views.SaleCountdownView;

/**
 * View binding of activity_discount_subscription.
 */
public final class ActivityDiscountSubscriptionBinding {
    public final ScrollView root;
    public final SaleCountdownView saleCountdownView;
    public final Button weeklyButton;
    public final Button monthlyButton;
    public final Button unlimitedButton;
    public final TextView weeklyTextView;
    public final TextView monthlyTextView;
    public final TextView unlimitedTextView;

    private ActivityDiscountSubscriptionBinding(View root) {
        // The cast expects a ScrollView root and throws ClassCastException for any other type; an
        // id missing from the layout makes findViewById return null, which is stored as it is.
        this.root = (ScrollView) root;
        saleCountdownView = root.findViewById(R.id.saleCountdownView);
        weeklyButton = root.findViewById(R.id.weeklyButton);
        monthlyButton = root.findViewById(R.id.monthlyButton);
        unlimitedButton = root.findViewById(R.id.unlimitedButton);
        weeklyTextView = root.findViewById(R.id.weeklyTextView);
        monthlyTextView = root.findViewById(R.id.monthlyTextView);
        unlimitedTextView = root.findViewById(R.id.unlimitedTextView);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ActivityDiscountSubscriptionBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToParent false: the root comes back unattached, for the caller to
        // add, for example with setContentView(getRoot()).
        return new ActivityDiscountSubscriptionBinding(inflater.inflate(R.layout.activity_discount_subscription, null, false));
    }
}
