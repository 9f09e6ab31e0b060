package app.sku;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import reviewservice.PlayReviewService;

/** Stand-in for Play Review's ReviewManager implementation: hands on to ReviewManagerFactory.create. */
public final class ReviewManager2 implements ReviewManager {
    private final ReviewManager manager;

    public ReviewManager2(PlayReviewService service) {
        this.manager = ReviewManagerFactory.create(service.context);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return manager.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return manager.launchReviewFlow(activity, reviewInfo);
    }
}
