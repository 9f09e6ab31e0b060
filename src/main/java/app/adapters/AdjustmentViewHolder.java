/*
 * Holds the name and icon views of an adjustment cell, looked up by id once per holder; either is
 * null if the inflated layout lacks that id.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;

public final class AdjustmentViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public final TextView nameView;

    public AdjustmentViewHolder(View itemView) {
        super(itemView);

        this.nameView = itemView.findViewById(R.id.adjustmentNameTextView);
        this.imageView = itemView.findViewById(R.id.adjustmentImageView);
    }
}
