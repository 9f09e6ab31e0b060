package dialogs;

import android.content.DialogInterface;

/** Stand-in for a dismiss-only dialog button listener (the int is R8's lambda id). */
public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public DialogCloseListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
