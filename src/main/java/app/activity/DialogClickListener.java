/*
 * Handles the positive-button press of dialogs shown from the main activity, and the mode given at
 * construction picks the action. Modes 0 and 1 open the system application-details settings screen
 * for this app's own package. Every other mode calls BillingUtils.hasPaidAccess with the activity
 * and ignores its result.
 */
package app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util2.BillingUtils;
import com.tortenia.removalfree.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick. MainClickListener passes 2, 3 or 4 here, depending on the
     * outcome of the daily sign-in.
     */
    public final int mode;
    public final MainActivity activity;

    public DialogClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The package: URI is built from the running app's package name, so the settings
                // screen opens on this app and not on some other one.
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + mainActivity.getPackageName()));
                mainActivity.startActivity(settingsIntent);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + mainActivity.getPackageName()));
                mainActivity.startActivity(settingsIntent);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The boolean result is discarded, so this branch has no effect beyond whatever
                // hasPaidAccess does itself.
                BillingUtils.hasPaidAccess(mainActivity);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BillingUtils.hasPaidAccess(mainActivity);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BillingUtils.hasPaidAccess(mainActivity);
                return;
            }
        }
    }
}
