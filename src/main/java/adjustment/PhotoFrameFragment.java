package adjustment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.a3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.n0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.FileNotFoundException;

import app.adapters.FilterAdapter;
import app.adapters.FrameSelectListener;
import bindings.AdjustmentBinding;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.RemovalActivity;
import i8.e_2;
import listeners.EditingListener;
import m9.c_2;
import m9.g_2;

/**
 * Frame picker screen: builds a preview list of frames over a downscaled copy of the source image
 * and wires accept, close and back handling.
 */
public final class PhotoFrameFragment extends Fragment implements FrameSelectListener {

    public static final int FIRST_INDEX = 0;

    public EditingListener binding;
    public AdjustmentBinding viewBinding;

    public LinearLayoutManager viewManager;
    public FilterAdapter viewAdapter;
    public g_2[] filters;
    public Bitmap smallImage, sourceBitmap, originalBitmap;
    public boolean dataLoaded;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        e_2.h("inflater", inflater);
        RemovalActivity activity;
        Bitmap bitmap;
        activity = getActivity() instanceof RemovalActivity ? (RemovalActivity) getActivity() : null;
        // Prefer the bitmap held by the host RemovalActivity; fall back to the internal file only
        // when the host is another activity or has no bitmap.
        if (activity == null || (bitmap = activity.getEditorSourceBitmap()) == null) {
            try {
                bitmap = BitmapFactory.decodeStream(requireContext().openFileInput("INTERNAL_PASS_BITMAP"));
            } catch (FileNotFoundException e) {
                // A missing internal file is rethrown unchecked, so the fragment fails to create
                // its view rather than continuing without an image.
                throw sneakyThrow(e);
            }
            e_2.g("decodeStream(requireCont\u2026ts.INTERNAL_PASS_BITMAP))", bitmap);
        }
        // Both fields point at the same full-size bitmap; only smallImage is ever a scaled copy.
        sourceBitmap = bitmap;
        originalBitmap = bitmap;

        // Previews are capped at 256 px on the longest side, e.g. 4000x3000 gives scale 15.625 and
        // a 256x192 preview.
        int maximumSideDimen = 256, currentMaximumSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Images already under 256 px on both sides are used as they are, never upscaled.
        if (currentMaximumSide < maximumSideDimen) {
            smallImage = bitmap;
        } else {
            double scale = currentMaximumSide * 1.0 / maximumSideDimen;
            double resizeWidth = bitmap.getWidth() * 1.0 / scale;
            double resizeHeight = bitmap.getHeight() * 1.0 / scale;
            // The casts truncate, so a side can come out one pixel short of the exact ratio.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) resizeWidth, (int) resizeHeight, false);
            e_2.g("createScaledBitmap(image\u2026dth, resizeHeight, false)", bitmap);
            smallImage = bitmap;
        }
        boolean b = true, c = false;
        int a = FIRST_INDEX;
        // Entry 0 is the unframed original and uses index 0 in place of a drawable; the frame
        // drawables skip some numbers, so labels do not match resource names.
        filters = new g_2[]{
                // original
                new g_2(new c_2(getString(R.string.OROrigin), c), smallImage, a), /* 0 */
                // 1-35
                new g_2(new c_2("#1", b), smallImage, R.drawable.frame_1),
                new g_2(new c_2("#2", b), smallImage, R.drawable.frame_2),
                new g_2(new c_2("#3", b), smallImage, R.drawable.frame_3),

                new g_2(new c_2("#4", c), smallImage, R.drawable.frame_4),
                new g_2(new c_2("#5", c), smallImage, R.drawable.frame_5),
                new g_2(new c_2("#6", c), smallImage, R.drawable.frame_7),
                new g_2(new c_2("#7", c), smallImage, R.drawable.frame_8),
                new g_2(new c_2("#8", c), smallImage, R.drawable.frame_9),

                new g_2(new c_2("#9", b), smallImage, R.drawable.frame_10),
                new g_2(new c_2("#10", b), smallImage, R.drawable.frame_11),
                new g_2(new c_2("#11", b), smallImage, R.drawable.frame_14),
                new g_2(new c_2("#12", b), smallImage, R.drawable.frame_15),
                new g_2(new c_2("#13", b), smallImage, R.drawable.frame_16),
                new g_2(new c_2("#14", b), smallImage, R.drawable.frame_17),
                new g_2(new c_2("#15", b), smallImage, R.drawable.frame_18),
                new g_2(new c_2("#16", b), smallImage, R.drawable.frame_19),

                new g_2(new c_2("#17", c), smallImage, R.drawable.frame_21),
                new g_2(new c_2("#18", c), smallImage, R.drawable.frame_22),
                new g_2(new c_2("#19", c), smallImage, R.drawable.frame_23),
                new g_2(new c_2("#20", c), smallImage, R.drawable.frame_24),
                new g_2(new c_2("#21", c), smallImage, R.drawable.frame_26),

                new g_2(new c_2("#22", b), smallImage, R.drawable.frame_28),
                new g_2(new c_2("#23", b), smallImage, R.drawable.frame_32),
                new g_2(new c_2("#24", b), smallImage, R.drawable.frame_33),
                new g_2(new c_2("#25", b), smallImage, R.drawable.frame_35),
                new g_2(new c_2("#26", b), smallImage, R.drawable.frame_36),
                new g_2(new c_2("#27", b), smallImage, R.drawable.frame_37),
                new g_2(new c_2("#28", b), smallImage, R.drawable.frame_38),

                new g_2(new c_2("#29", c), smallImage, R.drawable.frame_thin_1),
                new g_2(new c_2("#30", c), smallImage, R.drawable.frame_thin_2),
                new g_2(new c_2("#31", c), smallImage, R.drawable.frame_thin_3),
                new g_2(new c_2("#32", c), smallImage, R.drawable.frame_thin_4),
                new g_2(new c_2("#33", c), smallImage, R.drawable.frame_thin_5),
                new g_2(new c_2("#34", b), smallImage, R.drawable.frame_thin_6),
                new g_2(new c_2("#35", b), smallImage, R.drawable.frame_thin_7)
        };
        // The view is inflated here and bound later in onViewCreated, which relies on filters
        // already being built.
        return inflater.inflate(R.layout.fragment_photo_frame, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the listener so the destroyed fragment no longer holds the host.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e_2.h("view", view);
        super.onViewCreated(view, savedInstanceState);
        getContext();
        // Orientation 0 makes the frame list scroll horizontally.
        this.viewManager = new LinearLayoutManager(0);
        g_2[] filterItemArr = this.filters;
        // filters is only set in onCreateView, so this guard fails if the view was never created.
        if (filterItemArr == null) {
            e_2.T("filtersDataset");
            throw null;
        }
        this.viewAdapter = new FilterAdapter(filterItemArr, this);
        View rootView = requireView();
        // missingId is advanced before each lookup so the error below names the first view that
        // was not found.
        int missingId = R.id.acceptImageView;
        ImageView acceptImageView = (ImageView) p4.a_2.h(rootView, R.id.acceptImageView);
        if (acceptImageView != null) {
            missingId = R.id.closeImageView;
            ImageView closeImageView = (ImageView) p4.a_2.h(rootView, R.id.closeImageView);
            if (closeImageView != null) {
                missingId = R.id.photoFramgeRecyclerView;
                RecyclerView recyclerView = (RecyclerView) p4.a_2.h(rootView, R.id.photoFramgeRecyclerView);
                if (recyclerView != null) {
                    missingId = R.id.titleTextView;
                    TextView titleTextView = (TextView) p4.a_2.h(rootView, R.id.titleTextView);
                    if (titleTextView != null) {
                        // The root view must be a ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        // The binding is built only after all four views are found, so nothing is
                        // wired on a partial layout.
                        this.viewBinding = new AdjustmentBinding(acceptImageView, closeImageView, recyclerView, titleTextView);
                        // The list size does not change with its content, which lets the
                        // RecyclerView skip relayout on item changes.
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager linearLayoutManager = this.viewManager;
                        if (linearLayoutManager == null) {
                            e_2.T("viewManager");
                            throw null;
                        }
                        recyclerView.setLayoutManager(linearLayoutManager);
                        FilterAdapter filterAdapter = this.viewAdapter;
                        if (filterAdapter == null) {
                            e_2.T("viewAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(filterAdapter);
                        AdjustmentBinding adjustmentBinding = this.viewBinding;
                        if (adjustmentBinding == null) {
                            e_2.T("mViewBinding");
                            throw null;
                        }
                        // The second argument picks the action: 0 for accept, 1 for close.
                        adjustmentBinding.acceptImageView.setOnClickListener(new PhotoFrameClickListener(this, 0));
                        AdjustmentBinding adjustmentBinding2 = this.viewBinding;
                        if (adjustmentBinding2 == null) {
                            e_2.T("mViewBinding");
                            throw null;
                        }
                        adjustmentBinding2.closeImageView.setOnClickListener(new PhotoFrameClickListener(this, 1));
                        ComponentActivity componentActivity = getActivity();
                        if (componentActivity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                // Tying the back callback to the view lifecycle removes it when
                                // the view is destroyed, so it cannot fire for a dead view.
                                onBackPressedDispatcher.a(getViewLifecycleOwner(), new n0_2(this, 3));
                            }
                        }
                        // Show the frame tips only the first time.
                        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPreferences", 0);
                        // The flag is written before the tips are shown, so they appear at most
                        // once even if showing them fails.
                        if (!sharedPreferences.getBoolean("PREFERENCE_SHOW_TIPS_FRAME", false)) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("PREFERENCE_SHOW_TIPS_FRAME", true);
                            editor.apply();
                            Activity hostActivity = getActivity();
                            if (hostActivity != null) {
                                hostActivity.runOnUiThread(new a3_2(6, this));
                            }
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The compiler infers T as an unchecked type at the call site, so any Throwable escapes
        // without a throws clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
