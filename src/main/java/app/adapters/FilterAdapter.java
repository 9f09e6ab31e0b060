/*
 * Drives three kinds of picker list from one class, chosen by which constructor runs: filters
 * (kind 0), styles (kind 1) and frames (kind 2). kind fixes the element type of items, the holder
 * that onCreateViewHolder makes and how onBindViewHolder draws and wires each cell, so every
 * switch on it must agree. Each bind marks the row at selectedIndex and shows the VIP badge from
 * the item's flag. Taps on filters and styles go to ClickHandler, which updates selectedIndex;
 * taps on frames go to FilterClickListener.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.va_2;
import com.tortenia.removalfree.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import filters.GpuFilter;
import filters.ImageFilter;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only by the constructors: 0 with Triple items and a FilterSelectionListener, 1 with Pair
     * items and a FilterIntensityListener, 2 with Triple items and a FrameSelectListener.
     */
    public final int kind;

    /**
     * For Triple items, first is a Pair of name and VIP flag, second is a Bitmap and third is a
     * drawable resource id. Pair items keep the name-and-flag Pair as first and a Bitmap as
     * second.
     */
    public final Serializable[] items;

    /**
     * Typed as Object because it holds one of three listener types; ClickHandler casts it back
     * according to kind.
     */
    public final Object listener;

    /**
     * Starts at 0, so the first row shows as selected before any tap; ClickHandler writes it after
     * a filter or style tap.
     */
    public int selectedIndex;


    public FilterAdapter(Triple[] filterItems, FilterSelectionListener filterSelectionListener) {
        this.kind = 0;

        Intrinsics.checkNotNullParameter(filterSelectionListener, "filterListener");

        this.items = filterItems;
        this.listener = filterSelectionListener;
    }

    public FilterAdapter(Pair[] filterGroupItems, FilterIntensityListener filterIntensityListener) {
        this.kind = 1;

        Intrinsics.checkNotNullParameter(filterIntensityListener, "filterListener");

        this.items = filterGroupItems;
        this.listener = filterIntensityListener;
    }

    /**
     * Takes the same array type as the filter constructor, so the compiler picks between the two
     * by the listener's type alone.
     */
    public FilterAdapter(Triple[] filterItems, FrameSelectListener frameSelectListener) {
        this.kind = 2;

        Intrinsics.checkNotNullParameter(frameSelectListener, "photoFrameListener");

        this.items = filterItems;
        this.listener = frameSelectListener;
    }

    @Override
    public final int getItemCount() {
        // Kinds 0 and 2 both hold Triple arrays.
        switch (this.kind) {
            case 0:
                return ((Triple[]) this.items).length;

            case 1:
                return ((Pair[]) this.items).length;

            default:
                return ((Triple[]) this.items).length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;

                final Triple[] filterItems = (Triple[]) this.items;
                // An item's first is a Pair joining the display name with the VIP flag.
                Pair info = (Pair) filterItems[position].getFirst();
                // A missing or non-Boolean flag fails here: unboxing null throws
                // NullPointerException, and any other type throws ClassCastException.
                boolean isVip = ((Boolean) info.getSecond()).booleanValue();

                View selectedView = filterViewHolder.selectedView;
                if (this.selectedIndex == position) {
                    if (selectedView != null) {
                        selectedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (selectedView != null) {
                        selectedView.setVisibility(View.INVISIBLE);
                    }
                }

                // A new handler is made on each bind and carries this row's flag; it reads the
                // position itself when the tap happens.
                ClickHandler clickHandler = new ClickHandler(filterViewHolder, this, isVip, 0);
                filterViewHolder.itemView.setOnClickListener(clickHandler);

                TextView nameView = filterViewHolder.nameView;
                if (nameView != null) {
                    nameView.setText((CharSequence) ((Pair) filterItems[position].getFirst()).getFirst());
                }

                ImageView vipView = filterViewHolder.vipView;
                if (vipView != null) {
                    if (isVip) {
                        vipView.setVisibility(View.VISIBLE);
                    } else {
                        vipView.setVisibility(View.INVISIBLE);
                    }
                }

                Resources resources = filterViewHolder.itemView.getContext().getResources();


                // A new filter is built, and its resource decoded, on every bind, including the
                // rebinds that notifyItemChanged triggers after a tap.
                ImageFilter filter = new GpuFilter(1);
                filter.setBitmap(BitmapFactory.decodeResource(resources, ((Number) filterItems[position].getThird()).intValue()));

                // The item's Bitmap goes to va_2 through d and the filter through c, and the
                // bitmap that a returns is shown in the cell.
                va_2 imageEdit = new va_2(filterViewHolder.itemView.getContext());

                imageEdit.d((Bitmap) filterItems[position].getSecond());
                imageEdit.c(filter);

                Bitmap imageProcessed = imageEdit.a();

                ImageView imageView = filterViewHolder.imageView;
                if (imageView != null) {
                    imageView.setImageBitmap(imageProcessed);
                }
                break;
            }

            // Handles kind 1, the styles. Case 2 below still matches frames even though it comes
            // after default.
            default: {
                StyleViewHolder styleViewHolder = (StyleViewHolder) holder;

                Pair[] groupItems = (Pair[]) this.items;
                Pair info = (Pair) groupItems[position].getFirst();
                boolean isVip = ((Boolean) info.getSecond()).booleanValue();

                View selectedView = styleViewHolder.selectedView;
                if (this.selectedIndex == position) {
                    if (selectedView != null) {
                        selectedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (selectedView != null) {
                        selectedView.setVisibility(View.INVISIBLE);
                    }
                }

                ClickHandler clickHandler = new ClickHandler(styleViewHolder, this, isVip, 1);
                styleViewHolder.itemView.setOnClickListener(clickHandler);

                TextView nameView = styleViewHolder.nameView;
                if (nameView != null) {
                    nameView.setText((CharSequence) ((Pair) groupItems[position].getFirst()).getFirst());
                }

                ImageView vipView = styleViewHolder.vipView;
                if (vipView != null) {
                    if (isVip) {
                        vipView.setVisibility(View.VISIBLE);
                    } else {
                        vipView.setVisibility(View.INVISIBLE);
                    }
                }

                // Row 0 shows the Bitmap carried in its Pair, and every other row loads a bundled
                // thumbnail. For example, row 3 reads thumbnails/style2.jpg, which matches the
                // shift by one that ClickHandler applies.
                ImageView imageView;
                if (position == 0) {
                    Bitmap imageProcessed = (Bitmap) groupItems[position].getSecond();

                    imageView = styleViewHolder.imageView;
                    if (imageView != null) {
                        imageView.setImageBitmap(imageProcessed);
                    }
                } else {
                    Context context = styleViewHolder.itemView.getContext();
                    String filename = "thumbnails/style" + (position - 1) + ".jpg";

                    InputStream stream;
                    try {
                        // A missing asset throws IOException, which rethrow passes on unchecked
                        // out of onBindViewHolder.
                        stream = context.getAssets().open(filename);
                    } catch (IOException e) {
                        throw rethrow(e);
                    }
                    Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(filename)");

                    // decodeStream returns null for data it can't decode, which leaves the image
                    // view empty.
                    Bitmap imageProcessed = BitmapFactory.decodeStream(stream);
                    try {
                        stream.close();
                    } catch (IOException e) {
                        throw rethrow(e);
                    }

                    imageView = styleViewHolder.imageView;
                    if (imageView != null) {
                        imageView.setImageBitmap(imageProcessed);
                    }
                }

                break;
            }

            case 2: {
                FrameViewHolder frameViewHolder = (FrameViewHolder) holder;

                final Triple[] filterItems = (Triple[]) this.items;
                Pair info = (Pair) filterItems[position].getFirst();
                boolean isVip = ((Boolean) info.getSecond()).booleanValue();

                View selectedView = frameViewHolder.selectedView;
                if (this.selectedIndex == position) {
                    if (selectedView != null) {
                        selectedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (selectedView != null) {
                        selectedView.setVisibility(View.INVISIBLE);
                    }
                }

                // Frames wire FilterClickListener with the bound position and flag instead of
                // ClickHandler.
                View.OnClickListener frameClickListener = new FilterClickListener(this, position, isVip);
                frameViewHolder.itemView.setOnClickListener(frameClickListener);

                TextView nameView = frameViewHolder.nameView;
                if (nameView != null) {
                    // FrameViewHolder hides this view when it is created, so the text is set but
                    // not shown.
                    nameView.setText((CharSequence) ((Pair) filterItems[position].getFirst()).getFirst());
                }

                ImageView vipView = frameViewHolder.vipView;
                if (vipView != null) {
                    if (isVip) {
                        vipView.setVisibility(View.VISIBLE);
                    } else {
                        vipView.setVisibility(View.INVISIBLE);
                    }
                }

                ImageView imageView;
                Bitmap imageProcessed;
                // The scale type is set on both branches because holders are recycled. Without
                // that, a cell that last showed row 0 would keep CENTER for a resource frame, and
                // the reverse would keep FIT_XY.
                if (position == 0) {
                    imageProcessed = (Bitmap) filterItems[position].getSecond();
                    imageView = frameViewHolder.imageView;
                    if (imageView != null) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                    }
                } else {
                    Resources resources = frameViewHolder.itemView.getContext().getResources();

                    imageView = frameViewHolder.imageView;
                    if (imageView != null) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    imageProcessed = BitmapFactory.decodeResource(resources, ((Number) filterItems[position].getThird()).intValue());
                }

                ImageView frameImageView = frameViewHolder.imageView;
                // Guards on the earlier reference, which points to the same view as frameImageView.
                if (imageView != null) {
                    frameImageView.setImageBitmap(imageProcessed);
                }

                break;
            }
        }
    }

    /**
     * viewType is ignored. Every kind inflates view_filters_cell and only the holder class
     * differs, which matches the casts in onBindViewHolder and ClickHandler.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View frameCell;
        View cell;

        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                cell = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_filters_cell, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(cell, "filterCell");
                return new FilterViewHolder(cell);
            }

            // Reached only for kind 1, because cases 0 and 2 match first whatever their order in
            // the switch.
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                cell = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_filters_cell, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(cell, "filterCell");
                return new StyleViewHolder(cell);
            }

            case 2: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                frameCell = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_filters_cell, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(frameCell, "filterCell");
                break;
            }
        }
        // Reached only from case 2, since the other cases return inside the switch.
        return new FrameViewHolder(frameCell);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original exception is thrown unchanged. The
        // RuntimeException return value never occurs; it only lets callers write throw rethrow(e)
        // to end the branch.
        throw (T) thrown;
    }
}
