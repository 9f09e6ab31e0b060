package app.activity;

import android.content.DialogInterface;

import com.tortenia.removalfree.activities.RemovalActivity;

/**
 * Dialog button listener that forwards the dialog and the pressed button index to one of three
 * handlers; ids other than 0 and 1 use the last one.
 */
public final class RemovalDialogListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final RemovalActivity activity;

    public RemovalDialogListener(RemovalActivity removalActivity, int i) {
        this.caseId = i;
        this.activity = removalActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                RemovalActivity.onDialogClick0(this.activity, dialogInterface, i);
                return;
            case 1:
                RemovalActivity.onDialogClick1(this.activity, dialogInterface, i);
                return;
            default:
                RemovalActivity.onDialogClick2(this.activity, dialogInterface, i);
                return;
        }
    }
}
