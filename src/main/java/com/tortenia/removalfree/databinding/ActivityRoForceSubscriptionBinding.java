/*
 * Holds the fifteen views of one force-subscription screen as final public fields, set once by the
 * constructor. The constructor only stores what it is given: it inflates nothing, looks nothing up
 * and checks nothing for null, so a null argument stays null in its field.
 */
package com.tortenia.removalfree.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * View binding of activity_ro_force_subscription (ROForceSubscriptionActivity finds the views itself
 * and hands them in).
 */
public final class ActivityRoForceSubscriptionBinding {
    /**
     * Root of the screen; nothing here checks that the other fields are views inside it.
     */
    public final ScrollView root;
    public final Button buttonChangePlan;
    public final Button buttonPrivacyPolicy;
    public final Button buttonRestorePurchases;
    public final Button buttonSubscribe;
    public final Button buttonTermsConditions;
    public final ImageButton imageButtonClose;
    public final ImageView imageViewLogo;
    public final LinearLayout linearLayoutBottomButtons;
    public final TextView textViewAiFeatureDescription;
    public final TextView textViewAutoRenewDescription;
    public final TextView textViewMaxUses;
    public final TextView textViewNewFeature;
    public final TextView textViewSmartEraser;
    public final TextView textViewTrialDescription;

    /**
     * Parameters map one-to-one onto the fields in declaration order. Several share a type (five
     * Buttons, six TextViews), so swapping two arguments still compiles and binds the wrong view.
     */
    public ActivityRoForceSubscriptionBinding(ScrollView root, Button buttonChangePlan, Button buttonPrivacyPolicy,
            Button buttonRestorePurchases, Button buttonSubscribe, Button buttonTermsConditions,
            ImageButton imageButtonClose, ImageView imageViewLogo, LinearLayout linearLayoutBottomButtons,
            TextView textViewAiFeatureDescription, TextView textViewAutoRenewDescription, TextView textViewMaxUses,
            TextView textViewNewFeature, TextView textViewSmartEraser, TextView textViewTrialDescription) {
        this.root = root;
        this.buttonChangePlan = buttonChangePlan;
        this.buttonPrivacyPolicy = buttonPrivacyPolicy;
        this.buttonRestorePurchases = buttonRestorePurchases;
        this.buttonSubscribe = buttonSubscribe;
        this.buttonTermsConditions = buttonTermsConditions;
        this.imageButtonClose = imageButtonClose;
        this.imageViewLogo = imageViewLogo;
        this.linearLayoutBottomButtons = linearLayoutBottomButtons;
        this.textViewAiFeatureDescription = textViewAiFeatureDescription;
        this.textViewAutoRenewDescription = textViewAutoRenewDescription;
        this.textViewMaxUses = textViewMaxUses;
        this.textViewNewFeature = textViewNewFeature;
        this.textViewSmartEraser = textViewSmartEraser;
        this.textViewTrialDescription = textViewTrialDescription;
    }
}
