/*
 * Callback for Play In-App Review tasks, with the behaviour chosen by mode. With mode 1 a
 * completed task is only null-checked. Any other mode treats the task as a review-info request and
 * stores its result on the welcome activity, or null when the task did not succeed. Failures only
 * have their arguments checked and otherwise do nothing.
 */
package app.intro;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.tortenia.removalfree.introduction.IntroducitionWelcomeActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class ReviewListener implements OnCompleteListener, OnFailureListener {

    public final int mode;
    public final IntroducitionWelcomeActivity activity;


    public ReviewListener(IntroducitionWelcomeActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "request");
                // Starting from null means an unsuccessful request clears any earlier reviewInfo
                // on the activity instead of leaving it in place.
                ReviewInfo reviewInfo = null;
                if (task.isSuccessful())
                    reviewInfo = (ReviewInfo) task.getResult();
                activity.reviewInfo = reviewInfo;
                break;
            }
        }
    }
}
