// TEMPORARY until src/main/java/app/dialogs/ControlClickListener.kt joins the build (it needs app.intro and
// IntroducitionWelcomeActivity): delete this file then. Same constructor (type, target); only type 0 is here.
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public class ControlClickListener implements DialogInterface.OnClickListener {
    private final int mChooseType;
    private final Object mThat;

    public ControlClickListener(int mChooseType, Object mThat) {
        this.mChooseType = mChooseType;
        this.mThat = mThat;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mChooseType == 0) {
            if (mThat != null) {
                ((Function0) mThat).invoke();
            }
            dialog.dismiss();
        }
    }
}
