package listeners;

import com.tortenia.removalfree.introduction.IntroducitionWelcomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The introduction's review-flow success callback ({@code addOnSuccessListener { }}): the flow's
 * result is not used.
 */
public final class ResultListener implements Function1<Object, Unit> {
    public final int mode;
    public final IntroducitionWelcomeActivity activity;

    public ResultListener(int mode, IntroducitionWelcomeActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
