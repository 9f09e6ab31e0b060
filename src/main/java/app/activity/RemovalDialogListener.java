package app.activity;

import android.content.DialogInterface;

import com.tortenia.removalfree.activities.RemovalActivity;

/**
 * Dialog button listener that forwards the dialog and the pressed button index to one of three
 * handlers; ids other than 0 and 1 use the last one.
 */
public final class RemovalDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final RemovalActivity activity;

    public RemovalDialogListener(RemovalActivity removalActivity, int mode) {
        this.mode = mode;
        this.activity = removalActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                RemovalActivity.onDialogClick0(this.activity, dialogInterface, which);
                return;
            case 1:
                RemovalActivity.onDialogClick1(this.activity, dialogInterface, which);
                return;
            default:
                RemovalActivity.onDialogClick2(this.activity, dialogInterface, which);
                return;
        }
    }
}
