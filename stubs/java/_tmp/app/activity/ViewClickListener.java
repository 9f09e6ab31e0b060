// TEMPORARY until src/main/java/app/activity/ViewClickListener.kt lands: delete this file then.
// Same constructor (type, target); only type 1 (TutorialActivity's close = onBackPressed) is here.
package app.activity;

import android.app.Activity;
import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    private final int mChooseType;
    private final Object mThat;

    public ViewClickListener(int mChooseType, Object mThat) {
        this.mChooseType = mChooseType;
        this.mThat = mThat;
    }

    @Override
    public void onClick(View view) {
        if (mChooseType == 1) {
            ((Activity) mThat).onBackPressed();
        }
    }
}
