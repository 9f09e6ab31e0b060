/*
 * Introduction page built from the introduction_review layout. After inflation, onViewCreated
 * looks up six required child views in a fixed order, wraps them with the root in a binding and
 * attaches one click handler, to the apply button. The first lookup that returns null stops the
 * setup with a NullPointerException naming that view's resource.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.tortenia.removalfree.R;
import com.tortenia.removalfree.databinding.IntroductionReviewBinding;

import app.activity.ViewClickListener;
import app.emoji.ViewBindingUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;

    // null means uninitialized
    public IntroductionReviewBinding binding;
    public boolean isReady;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container; attaching here too would add it twice.
        return inflater.inflate(R.layout.introduction_review, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View requireView = requireView();

        // id is updated before each lookup so the exception at the end can name whichever view was
        // missing.
        int id = R.id.ViewA;
        ConstraintLayout viewA = (ConstraintLayout) ViewBindingUtils.findChildViewById(requireView, R.id.ViewA);
        if (viewA != null) {
            id = R.id.ViewB;
            ImageView viewB = (ImageView) ViewBindingUtils.findChildViewById(requireView, R.id.ViewB);
            if (viewB != null) {
                id = R.id.filterApplyButton;
                Button applyButton = (Button) ViewBindingUtils.findChildViewById(requireView, R.id.filterApplyButton);
                if (applyButton != null) {
                    id = R.id.filterDetailTextView;
                    TextView detailTextView = (TextView) ViewBindingUtils.findChildViewById(requireView, R.id.filterDetailTextView);
                    if (detailTextView != null) {
                        id = R.id.filterImageView;
                        ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(requireView, R.id.filterImageView);
                        if (imageView != null) {
                            id = R.id.filterTitleTextView;
                            TextView titleTextView = (TextView) ViewBindingUtils.findChildViewById(requireView, R.id.filterTitleTextView);
                            if (titleTextView != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one, or this throws ClassCastException.
                                this.binding = new IntroductionReviewBinding((ConstraintLayout) requireView, viewA, viewB, applyButton, detailTextView, imageView, titleTextView);
                                // ViewClickListener takes the mode first and the fragment second,
                                // the reverse of IntroductionClickListener's argument order; mode
                                // 2 selects its behaviour for this page.
                                binding.filterApplyButton.setOnClickListener(new ViewClickListener(2, this));
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached when any of the six lookups returned null; the message carries the full resource
        // name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(id)));
    }
}
