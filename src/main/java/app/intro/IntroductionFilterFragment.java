/*
 * Introduction page built from the introduction_filter layout. After inflation, onViewCreated
 * looks up five required child views in a fixed order, wraps them with the root in a binding and
 * attaches click handlers to the apply and next buttons. The first lookup that returns null stops
 * the setup with a NullPointerException naming that view's resource. Both buttons use
 * IntroductionClickListener with this fragment, told apart by the integer: 0 for apply, 1 for
 * next.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.tortenia.removalfree.R;
import com.tortenia.removalfree.databinding.IntroductionFilterBinding;

import app.emoji.ViewBindingUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IntroductionFilterFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;

    // null means uninitialized
    public IntroductionFilterBinding binding;
    public boolean showsAfterImage;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        return inflater.inflate(R.layout.introduction_filter, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireView() returns the view created by onCreateView and throws if that method
        // returned null.
        View requireView = requireView();

        // id always holds the resource currently being looked up, so when a lookup returns null
        // the exception at the end names that missing view.
        int id = R.id.filterApplyButton;
        Button applyButton = (Button) ViewBindingUtils.findChildViewById(requireView, R.id.filterApplyButton);
        if (applyButton != null) {
            id = R.id.filterDetailTextView;
            TextView detailTextView = (TextView) ViewBindingUtils.findChildViewById(requireView, R.id.filterDetailTextView);
            if (detailTextView != null) {
                id = R.id.filterImageView;
                ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(requireView, R.id.filterImageView);
                if (imageView != null) {
                    id = R.id.filterNextButton;
                    ImageButton nextButton = (ImageButton) ViewBindingUtils.findChildViewById(requireView, R.id.filterNextButton);
                    if (nextButton != null) {
                        id = R.id.filterTextView;
                        TextView textView = (TextView) ViewBindingUtils.findChildViewById(requireView, R.id.filterTextView);
                        if (textView != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one, or this throws ClassCastException.
                            this.binding = new IntroductionFilterBinding((ConstraintLayout) requireView, applyButton, detailTextView, imageView, nextButton, textView);
                            this.binding.filterApplyButton.setOnClickListener(new IntroductionClickListener(this, 0));
                            IntroductionFilterBinding bindings = this.binding;
                            // binding was assigned just above, so this branch is taken; the throw
                            // below reports the binding under the name mViewBinding.
                            if (bindings != null) {
                                bindings.filterNextButton.setOnClickListener(new IntroductionClickListener(this, 1));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                            throw null;
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null. getResourceName turns the last tried id into its
        // full resource name, e.g. a missing next button yields a message ending in the
        // filterNextButton entry.
        throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(id)));
    }
}
