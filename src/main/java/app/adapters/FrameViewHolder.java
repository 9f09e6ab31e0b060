/*
 * Caches the same four cell views as the filter holder, for frame rows. The name view is hidden
 * once at creation, so frames show no label, and the thumbnail starts as FIT_XY. FilterAdapter
 * sets the scale type again on every bind, because row 0 switches it to CENTER.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;

public final class FrameViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public final TextView nameView;

    public final View selectedView;

    public final ImageView vipView;

    public FrameViewHolder(View view) {
        super(view);

        nameView = view.findViewById(R.id.filtersNameTextView);
        if (nameView != null) {
            nameView.setVisibility(View.INVISIBLE);
        }

        imageView = view.findViewById(R.id.filterImageView);
        selectedView = view.findViewById(R.id.filterSelectedGreenView);

        if (imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        vipView = view.findViewById(R.id.filterVipImageView);
    }
}
