/*
 * Caches the four views of a filter cell (name, thumbnail, selection marker and VIP badge), looked
 * up by id once per holder so each bind reuses them. Any of them is null if the inflated layout
 * lacks that id, which is why FilterAdapter checks each one for null.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public final TextView nameView;

    public final View selectedView;

    public final ImageView vipView;

    public FilterViewHolder(View itemView) {
        super(itemView);

        nameView = itemView.findViewById(R.id.filtersNameTextView);
        imageView = itemView.findViewById(R.id.filterImageView);
        selectedView = itemView.findViewById(R.id.filterSelectedGreenView);
        vipView = itemView.findViewById(R.id.filterVipImageView);
    }
}
