/*
 * Caches the name, thumbnail, selection marker and VIP badge views of a style cell. It looks up
 * the same ids as the filter holder and differs only in type, which lets FilterAdapter and
 * ClickHandler recognise style rows by casting.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;

public final class StyleViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public final TextView nameView;

    public final View selectedView;

    public final ImageView vipView;

    public StyleViewHolder(View view) {
        super(view);

        nameView = view.findViewById(R.id.filtersNameTextView);
        imageView = view.findViewById(R.id.filterImageView);
        selectedView = view.findViewById(R.id.filterSelectedGreenView);
        vipView = view.findViewById(R.id.filterVipImageView);
    }

}
