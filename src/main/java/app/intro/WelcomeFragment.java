/*
 * Shows the first introduction page: it inflates the welcome layout, binds its child views by
 * hand, plays a bundled welcome video in a clipped container and wires the next button.
 * onCreateView only inflates the layout. onViewCreated then looks up each required child in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws, naming
 * the first view it could not find.
 */
package app.intro;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.activity.VideoPreparedListener;
import app.activity.ViewClickListener;
import app.emoji.ViewBindingUtils;

import com.tortenia.removalfree.R;
import com.tortenia.removalfree.databinding.IntroductionWelcomeBinding;

public final class WelcomeFragment extends Fragment
{
    /**
     * Set only after every child view is found in onViewCreated; it stays null before that, or if
     * the lookup throws.
     */
    public IntroductionWelcomeBinding viewBinding;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.introduction_welcome, container, false);
        return view;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final View rootView = requireView();
        // id always holds the ID of the lookup currently being tried, so when a lookup returns
        // null the exception below names that view.
        int id = R.id.backgroundImageView;
        final ImageView backgroundImageView = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.backgroundImageView);

        if (backgroundImageView != null)
        {
            id = R.id.video_view_container;
            final FrameLayout videoViewContainer = (FrameLayout) ViewBindingUtils.findChildViewById(rootView, R.id.video_view_container);

            if (videoViewContainer != null)
            {
                id = R.id.welcomeDetailTextView;
                final TextView welcomeDetailTextView = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.welcomeDetailTextView);

                if (welcomeDetailTextView != null)
                {
                    id = R.id.welcomeNextButton;
                    final Button welcomeNextButton = (Button) ViewBindingUtils.findChildViewById(rootView, R.id.welcomeNextButton);

                    if (welcomeNextButton != null)
                    {
                        id = R.id.welcomeTextView;
                        final TextView welcomeTextView = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.welcomeTextView);

                        if (welcomeTextView != null)
                        {
                            id = R.id.welcomeVideoView;
                            final VideoView videoView = (VideoView) ViewBindingUtils.findChildViewById(rootView, R.id.welcomeVideoView);

                            if (videoView != null)
                            {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be of that type.
                                viewBinding = new IntroductionWelcomeBinding((ConstraintLayout) rootView, backgroundImageView, videoViewContainer, welcomeDetailTextView,
                                        welcomeNextButton, welcomeTextView, videoView);

                                final FrameLayout frameLayout = viewBinding.videoViewContainer;

                                // Clipping to the outline cuts the video to the container's
                                // outline shape instead of letting it draw past it.
                                frameLayout.setClipToOutline(true);
                                final VideoView boundVideoView = viewBinding.welcomeVideoView;
                                String packageUri = "android.resource://" + requireActivity().getPackageName();
                                // The video is addressed by its raw resource number in an
                                // android.resource URI under this package, the number generated
                                // for it in this build.
                                final Uri uri = Uri.parse(packageUri + "/" + R.raw.welcome_video);
                                // The prepared listener is registered before setVideoURI so it is
                                // in place when preparation finishes; start is called right away,
                                // and VideoView defers actual playback until the media is
                                // prepared.
                                VideoPreparedListener listener = new VideoPreparedListener(1);
                                boundVideoView.setOnPreparedListener(listener);
                                boundVideoView.setVideoURI(uri);
                                boundVideoView.start();
                                // A ViewClickListener built with mode 3 and this fragment handles
                                // taps on the next button.
                                viewBinding.welcomeNextButton.setOnClickListener(new ViewClickListener(3, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // For example, if welcomeNextButton is missing, id was last set to R.id.welcomeNextButton,
        // so getResourceName gives that view's full resource name for the message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
