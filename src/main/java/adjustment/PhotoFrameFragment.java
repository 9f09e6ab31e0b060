/*
 * Shows a strip of 36 frame choices as thumbnails of the photo being edited. onCreateView takes
 * the photo from the host RemovalActivity, or decodes it from an internal file, and keeps
 * full-size references to it. It makes one thumbnail whose longer side is at most 256 px and
 * builds the frame table from it. onViewCreated relies on that table, so onCreateView must run
 * first. onViewCreated binds the layout, wires the list, the accept and close buttons and the back
 * key, and shows a tip balloon once per install.
 */
package adjustment;

import android.app.Activity;
import android.content.Context;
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
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.FileInputStream;
import java.io.IOException;

import app.adapters.FilterAdapter;
import app.adapters.FrameSelectListener;
import app.emoji.ViewBindingUtils;
import bindings.AdjustmentBinding;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.activities.RemovalActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import listeners.EditingListener;
import tips.AnchorTipRunnable;
import tips.TipBalloonBuilder;

public final class PhotoFrameFragment extends Fragment implements FrameSelectListener {

    public static final int FIRST_INDEX = 0;

    public EditingListener listener;
    public AdjustmentBinding viewBinding;

    public LinearLayoutManager viewManager;
    public FilterAdapter viewAdapter;
    public Triple[] frames;
    public Bitmap smallImage, sourceBitmap, originalBitmap, filteredBitmap;
    public boolean dataLoaded;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RemovalActivity activity;
        Bitmap bitmap;
        // Only a RemovalActivity host can supply the bitmap; any other host, or none, falls
        // through to the file fallback below.
        activity = getActivity() instanceof RemovalActivity ? (RemovalActivity) getActivity() : null;
        // The assignment inside the condition means a host that returns null also takes the file
        // path.
        if (activity == null || (bitmap = activity.getEditorSourceBitmap()) == null) {
            // Try-with-resources closes the stream even when decoding fails.
            try (FileInputStream in = requireContext().openFileInput("INTERNAL_PASS_BITMAP")) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // The IOException is rethrown unchanged without a throws clause, because
                // onCreateView cannot declare it.
                throw sneakyThrow(e);
            }
            // decodeStream returns null for data it cannot decode, and this check turns that into
            // an immediate exception instead of a later crash.
            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeStream(requireCont\u2026ts.INTERNAL_PASS_BITMAP))");
        }
        // These fields start at the same full-size bitmap (filteredBitmap later holds the framed
        // one); only smallImage is ever a scaled copy.
        sourceBitmap = bitmap;
        originalBitmap = bitmap;
        filteredBitmap = bitmap;

        // The longer side of the image decides the scale, so the thumbnail keeps its aspect ratio.
        int maximumSideDimen = 256, currentMaximumSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Images whose longer side is under 256 px are reused as is; one exactly 256 px wide still
        // gets a same-size copy.
        if (currentMaximumSide < maximumSideDimen) {
            smallImage = bitmap;
        } else {
            // Example: a 1000x500 image gives scale 1000/256 = 3.90625, so the thumbnail is
            // 256x128.
            double scale = currentMaximumSide * 1.0 / maximumSideDimen;
            double resizeWidth = bitmap.getWidth() * 1.0 / scale;
            double resizeHeight = bitmap.getHeight() * 1.0 / scale;
            // Passing false skips bilinear filtering, which keeps this small preview cheap to
            // produce.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) resizeWidth, (int) resizeHeight, false);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(image\u2026dth, resizeHeight, false)");
            smallImage = bitmap;
        }
        // The flag in each entry's Pair is true for "vip" frames and false for free ones.
        boolean vip = true, free = false;
        // 0 is never a valid resource id, so the first entry carries no frame drawable.
        int noFrame = FIRST_INDEX;
        // Each Triple holds (label, flag), the shared thumbnail and a drawable id: index 0 plus 35
        // framed entries, 36 in all. The labels run #1 to #35 and do not match the drawable file
        // numbers.
        frames = new Triple[]{
                // original
                new Triple(new Pair(getString(R.string.OROrigin), free), smallImage, noFrame), /* 0 */
                // 1-35
                new Triple(new Pair("#1", vip), smallImage, R.drawable.frame_1),
                new Triple(new Pair("#2", vip), smallImage, R.drawable.frame_2),
                new Triple(new Pair("#3", vip), smallImage, R.drawable.frame_3),

                new Triple(new Pair("#4", free), smallImage, R.drawable.frame_4),
                new Triple(new Pair("#5", free), smallImage, R.drawable.frame_5),
                new Triple(new Pair("#6", free), smallImage, R.drawable.frame_7),
                new Triple(new Pair("#7", free), smallImage, R.drawable.frame_8),
                new Triple(new Pair("#8", free), smallImage, R.drawable.frame_9),

                new Triple(new Pair("#9", vip), smallImage, R.drawable.frame_10),
                new Triple(new Pair("#10", vip), smallImage, R.drawable.frame_11),
                new Triple(new Pair("#11", vip), smallImage, R.drawable.frame_14),
                new Triple(new Pair("#12", vip), smallImage, R.drawable.frame_15),
                new Triple(new Pair("#13", vip), smallImage, R.drawable.frame_16),
                new Triple(new Pair("#14", vip), smallImage, R.drawable.frame_17),
                new Triple(new Pair("#15", vip), smallImage, R.drawable.frame_18),
                new Triple(new Pair("#16", vip), smallImage, R.drawable.frame_19),

                new Triple(new Pair("#17", free), smallImage, R.drawable.frame_21),
                new Triple(new Pair("#18", free), smallImage, R.drawable.frame_22),
                new Triple(new Pair("#19", free), smallImage, R.drawable.frame_23),
                new Triple(new Pair("#20", free), smallImage, R.drawable.frame_24),
                new Triple(new Pair("#21", free), smallImage, R.drawable.frame_26),

                new Triple(new Pair("#22", vip), smallImage, R.drawable.frame_28),
                new Triple(new Pair("#23", vip), smallImage, R.drawable.frame_32),
                new Triple(new Pair("#24", vip), smallImage, R.drawable.frame_33),
                new Triple(new Pair("#25", vip), smallImage, R.drawable.frame_35),
                new Triple(new Pair("#26", vip), smallImage, R.drawable.frame_36),
                new Triple(new Pair("#27", vip), smallImage, R.drawable.frame_37),
                new Triple(new Pair("#28", vip), smallImage, R.drawable.frame_38),

                new Triple(new Pair("#29", free), smallImage, R.drawable.frame_thin_1),
                new Triple(new Pair("#30", free), smallImage, R.drawable.frame_thin_2),
                new Triple(new Pair("#31", free), smallImage, R.drawable.frame_thin_3),
                new Triple(new Pair("#32", free), smallImage, R.drawable.frame_thin_4),
                new Triple(new Pair("#33", free), smallImage, R.drawable.frame_thin_5),
                new Triple(new Pair("#34", vip), smallImage, R.drawable.frame_thin_6),
                new Triple(new Pair("#35", vip), smallImage, R.drawable.frame_thin_7)
        };
        // The view is inflated here and bound later in onViewCreated, which relies on frames
        // already being built.
        return inflater.inflate(R.layout.fragment_photo_frame, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The listener is dropped when the fragment is destroyed so it is not held past the
        // fragment's life; any later use must allow for null.
        this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The frame list scrolls horizontally.
        this.viewManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        Triple[] frameItems = this.frames;
        // frames is only set in onCreateView, so this guard fails if the view was never created.
        if (frameItems == null) {
            // Throws, so the throw null after it is never reached; it only tells the compiler this
            // branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("filtersDataset");
            throw null;
        }
        // The fragment itself is passed as the adapter's selection callback through
        // FrameSelectListener.
        this.viewAdapter = new FilterAdapter(frameItems, this);
        View rootView = requireView();
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first view the layout lacks.
        int missingId = R.id.acceptImageView;
        ImageView acceptImageView = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.acceptImageView);
        if (acceptImageView != null) {
            missingId = R.id.closeImageView;
            ImageView closeImageView = (ImageView) ViewBindingUtils.findChildViewById(rootView, R.id.closeImageView);
            if (closeImageView != null) {
                missingId = R.id.photoFramgeRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(rootView, R.id.photoFramgeRecyclerView);
                if (recyclerView != null) {
                    missingId = R.id.titleTextView;
                    TextView titleTextView = (TextView) ViewBindingUtils.findChildViewById(rootView, R.id.titleTextView);
                    if (titleTextView != null) {
                        // The root view must be a ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        // The binding is created only after all four views are found, so its
                        // fields are non-null.
                        this.viewBinding = new AdjustmentBinding(acceptImageView, closeImageView, recyclerView, titleTextView);
                        // Fixed size lets RecyclerView skip relayout of itself when item contents
                        // change.
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager linearLayoutManager = this.viewManager;
                        if (linearLayoutManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
                            throw null;
                        }
                        recyclerView.setLayoutManager(linearLayoutManager);
                        FilterAdapter filterAdapter = this.viewAdapter;
                        if (filterAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(filterAdapter);
                        AdjustmentBinding adjustmentBinding = this.viewBinding;
                        if (adjustmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                            throw null;
                        }
                        // Code 0 marks the accept button and 1 the close button for the shared
                        // OptionClickListener.
                        adjustmentBinding.acceptImageView.setOnClickListener(new OptionClickListener(this, 0));
                        AdjustmentBinding adjustmentBinding2 = this.viewBinding;
                        if (adjustmentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                            throw null;
                        }
                        adjustmentBinding2.closeImageView.setOnClickListener(new OptionClickListener(this, 1));
                        ComponentActivity componentActivity = getActivity();
                        if (componentActivity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                // Tying the callback to the view lifecycle owner removes it when
                                // this view is destroyed, so a later screen does not inherit it.
                                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                                    @Override
                                    public void handleOnBackPressed() {
                                        // The back key reuses the close button's handler with code
                                        // 1, passing null since no view was clicked.
                                        new OptionClickListener(PhotoFrameFragment.this, 1).onClick(null);
                                    }
                                });
                            }
                        }
                        // Show the frame tips only the first time.
                        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                        // The default false means a fresh install shows the tip.
                        if (!sharedPreferences.getBoolean("PREFERENCE_SHOW_TIPS_FRAME", false)) {
                            // The flag is written before the tip is shown, so the tip is not shown
                            // again even if the host activity is already gone.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("PREFERENCE_SHOW_TIPS_FRAME", true);
                            // apply() writes asynchronously and does not block the UI thread.
                            editor.apply();
                            Activity hostActivity = getActivity();
                            if (hostActivity != null) {
                                // onViewCreated already runs on the UI thread, so this lambda runs
                                // at once rather than being queued.
                                hostActivity.runOnUiThread(() -> {
                                    TipBalloonBuilder builder = new TipBalloonBuilder(requireContext());
                                    builder.applyDefaultPadding();
                                    builder.text = getString(R.string.OREditorFrameTips);
                                    builder.applyTextStyle();
                                    // The balloon closes by itself after 3000 ms (3 s) or on a
                                    // tap.
                                    builder.autoDismissDuration = 3000L;
                                    builder.dismissOnClick = true;
                                    // Posting to the RecyclerView delays anchoring until its
                                    // pending layout work has run, so the tip has a measured view
                                    // to attach to.
                                    recyclerView.post(new AnchorTipRunnable(recyclerView, builder.build(), 0));
                                });
                            }
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so the original exception is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
