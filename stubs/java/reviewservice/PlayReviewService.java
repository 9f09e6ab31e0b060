package reviewservice;

import android.content.Context;

/** Stand-in for Play Review's service connection (ReviewManagerFactory's inner part): holds the context. */
public final class PlayReviewService {
    public final Context context;

    public PlayReviewService(Context context) {
        this.context = context;
    }
}
