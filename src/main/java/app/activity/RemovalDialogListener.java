/*
 * Forwards a dialog button press, with the dialog and the which value, to a static RemovalActivity
 * handler. Mode 0 goes to the app-settings handler, 1 to the rate-yes handler and any other value
 * to the rate-no handler.
 */
package app.activity;

import android.content.DialogInterface;

import com.tortenia.removalfree.activities.RemovalActivity;

public final class RemovalDialogListener implements DialogInterface.OnClickListener {
    /**
     * Set once, so an instance always calls the same handler.
     */
    public final int mode;
    public final RemovalActivity activity;

    public RemovalDialogListener(RemovalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                RemovalActivity.onOpenAppSettingsClick(this.activity, dialog, which);
                return;
            case 1:
                RemovalActivity.onRateYesClick(this.activity, dialog, which);
                return;
            default:
                RemovalActivity.onRateNoClick(this.activity, dialog, which);
                return;
        }
    }
}
