/*
 * Shows a row of edit tool icons and tracks the selected one. Each item is a List whose entry 0 is
 * the icon resource id for the selected row and whose entry 1 is the id for other rows. Binding
 * chooses between them by comparing the position with selectedIndex, which starts at 0, and
 * attaches an AdapterRowClickListener to every row.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EditItemListener listener;

    /**
     * Not final, so a caller can replace the array. The list keeps showing the old rows until the
     * adapter is notified, and a null array fails in getItemCount.
     */
    public List[] items;

    public int selectedIndex;


    public EditAdapter(List[] items, EditItemListener editItemListener) {
        Intrinsics.checkNotNullParameter(editItemListener, "editListener");
        this.items = items;
        this.listener = editItemListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_edit_cell, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "filterCell");
        return new EditViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EditViewHolder editViewHolder = (EditViewHolder) holder;

        Object icon = this.selectedIndex == position ? this.items[position].get(0) : this.items[position].get(1);
        // Accepts an Integer or a digit string; any other value throws NumberFormatException
        // during binding.
        int iconId = Integer.parseInt(icon.toString());
        ImageView imageView = editViewHolder.imageView;
        if (imageView != null) {
            imageView.setImageResource(iconId);
        }

        // Kind 1 marks the owner as an edit adapter for AdapterRowClickListener.
        AdapterRowClickListener clickListener = new AdapterRowClickListener(this, position, 1);
        editViewHolder.itemView.setOnClickListener(clickListener);
    }


}
