/*
 * Handles a tap on a filter or style cell of FilterAdapter. It reads the holder's current
 * position, redraws the newly tapped row and the previously selected row, records the new
 * selection and tells the adapter's listener to apply the choice. Kind 0 expects a
 * FilterViewHolder and any other kind a StyleViewHolder. Both branches cast the listener to
 * PhotoFilterFragment, so the adapter's listener must be that fragment. The VIP flag is the one
 * captured when the row was bound.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adjustment.PhotoFilterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final RecyclerView.ViewHolder holder;

    public final RecyclerView.Adapter adapter;
    public final boolean isVip;

    public ClickHandler(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, boolean isVip, int kind) {
        this.kind = kind;

        this.holder = holder;
        this.adapter = adapter;

        this.isVip = isVip;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FilterViewHolder filterHolder = (FilterViewHolder) this.holder;
                final FilterAdapter filterAdapter = (FilterAdapter) this.adapter;
                final boolean vip = this.isVip;

                Intrinsics.checkNotNullParameter(filterHolder, "$holder");
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");

                // The position is read when the tap happens rather than when the row was bound, so
                // it stays correct after rows move.
                final int selectedIndex = filterHolder.getAdapterPosition();
                // NO_POSITION means the holder is no longer bound to an item, so the click is ignored.
                if (selectedIndex != RecyclerView.NO_POSITION) {
                    filterAdapter.notifyItemChanged(selectedIndex);
                    // Must run before the assignment below, while the field still holds the old
                    // index, so the previously selected row gets redrawn. Tapping the selected row
                    // again simply notifies the same row twice.
                    filterAdapter.notifyItemChanged(filterAdapter.selectedIndex);
                    filterAdapter.selectedIndex = selectedIndex;

                    ((PhotoFilterFragment) ((FilterSelectionListener) filterAdapter.listener)).applyFilterWithIntensity(vip, true, 1.0f, selectedIndex);
                }
                break;
            }

            default: {
                StyleViewHolder styleHolder = (StyleViewHolder) this.holder;
                final FilterAdapter filterAdapter = (FilterAdapter) this.adapter;
                final boolean vip = this.isVip;

                Intrinsics.checkNotNullParameter(styleHolder, "$holder");
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");

                final int selectedIndex = styleHolder.getAdapterPosition();
                if (selectedIndex != RecyclerView.NO_POSITION) {
                    filterAdapter.notifyItemChanged(selectedIndex);
                    filterAdapter.notifyItemChanged(filterAdapter.selectedIndex);
                    filterAdapter.selectedIndex = selectedIndex;

                    // Row 0 is the original, so row n is style n - 1 of the 26.
                    ((PhotoFilterFragment) ((FilterIntensityListener) filterAdapter.listener)).startProcessing(selectedIndex - 1, 100, vip, true);
                }
                break;
            }
        }
    }
}
