/*
 * Caches the single icon view of an edit cell, looked up by id once per holder; it is null if the
 * layout lacks that id.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;

public final class EditViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public EditViewHolder(View itemView) {
        super(itemView);

        this.imageView = itemView.findViewById(R.id.editImageView);
    }
}
