/*
 * Shows a row of adjustment cells, each with an icon and a name, and tracks which row is selected.
 * Every item is a List whose entries 0 and 1 hold the icon resource ids for the selected and
 * unselected states and whose entry 2 holds the name. Each bind compares the position with
 * selectedIndex to pick the icon and the name color, then attaches an AdapterRowClickListener for
 * that row. selectedIndex starts at 0, so the first row shows as selected until it changes.
 */
package app.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not null-checked, so a null array fails in getItemCount. Each entry needs at least three
     * elements, because binding reads indexes 0 to 2.
     */
    public final List[] items;

    public final AdjustmentSelectionListener listener;

    public int selectedIndex;


    public AdjustmentAdapter(List[] items, AdjustmentSelectionListener adjustmentSelectionListener) {
        Intrinsics.checkNotNullParameter(adjustmentSelectionListener, "adjustmentListener");
        this.items = items;
        this.listener = adjustmentSelectionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_adjustment_cell, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "filterCell");
        return new AdjustmentViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdjustmentViewHolder adjustmentViewHolder = (AdjustmentViewHolder) holder;
        int id;
        if (this.selectedIndex == position) {
            // Icon ids are parsed from their string form, so an Integer or a digit string both
            // work; anything else throws NumberFormatException while binding.
            id = Integer.parseInt(this.items[position].get(0).toString());
            TextView nameView = adjustmentViewHolder.nameView;
            if (nameView != null) {
                int color = Color.parseColor("#00d789");
                nameView.setTextColor(color);
            }
        } else {
            id = Integer.parseInt(this.items[position].get(1).toString());
            TextView nameView = adjustmentViewHolder.nameView;
            if (nameView != null) {
                int color = Color.parseColor("#3d4847");
                nameView.setTextColor(color);
            }
        }
        // Set on every bind because holders are recycled; without it a reused cell would keep the
        // icon of the row it showed before.
        ImageView imageView = adjustmentViewHolder.imageView;
        if (imageView != null) {
            imageView.setImageResource(id);
        }

        TextView nameView = adjustmentViewHolder.nameView;
        if (nameView != null) {
            nameView.setText(this.items[position].get(2).toString());
        }

        // Kind 0 tells AdapterRowClickListener the owner is this adjustment adapter.
        AdapterRowClickListener clickListener = new AdapterRowClickListener(this, position, 0);
        adjustmentViewHolder.itemView.setOnClickListener(clickListener);
    }


}
