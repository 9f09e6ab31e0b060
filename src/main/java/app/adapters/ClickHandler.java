package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adjustment.PhotoFilterFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener for FilterAdapter rows; kind 0 is a filter cell, any other value a style
 * cell.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final RecyclerView.ViewHolder holder;

    public final RecyclerView.Adapter owner;
    public final boolean flag;

    public ClickHandler(RecyclerView.ViewHolder holder, RecyclerView.Adapter owner, boolean flag, int kind) {
        this.kind = kind;

        this.holder = holder;
        this.owner = owner;

        this.flag = flag;
        return;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FilterViewHolder _holder = (FilterViewHolder) this.holder;
                final FilterAdapter _owner = (FilterAdapter) this.owner;
                final boolean _flag = this.flag;

                Intrinsics.checkNotNullParameter(_holder, "$holder");
                Intrinsics.checkNotNullParameter(_owner, "this$0");

                // Reads the holder position at click time, since the bound position can go stale.
                final int selectedIndex = _holder.getAdapterPosition();
                // -1 means the holder is no longer bound to an item, so the click is ignored.
                if (selectedIndex != -1) {
                    // Redraws both the newly chosen and the previous row before the index moves,
                    // so the old highlight clears.
                    _owner.notifyItemChanged(selectedIndex);
                    _owner.notifyItemChanged(_owner.selectedIndex);
                    _owner.selectedIndex = selectedIndex;

                    ((PhotoFilterFragment) ((FilterSelectionListener) _owner.listener)).applyFilterWithIntensity(_flag, true, 1.0f, selectedIndex);
                }
                break;
            }

            // The listener is cast to PhotoFilterFragment, so any other implementation throws
            // here.
            default: {
                StyleViewHolder _holder = (StyleViewHolder) this.holder;
                final FilterAdapter _owner = (FilterAdapter) this.owner;
                final boolean _flag = this.flag;

                Intrinsics.checkNotNullParameter(_holder, "$holder");
                Intrinsics.checkNotNullParameter(_owner, "this$0");

                final int selectedIndex = _holder.getAdapterPosition();
                if (selectedIndex != -1) {
                    _owner.notifyItemChanged(selectedIndex);
                    _owner.notifyItemChanged(_owner.selectedIndex);
                    _owner.selectedIndex = selectedIndex;

                    // Row 0 is the original, so row n is style n - 1 of the 26.
                    ((PhotoFilterFragment) ((FilterIntensityListener) _owner.listener)).startProcessing(selectedIndex - 1, 100, _flag, true);
                }
                break;
            }
        }
    }
}
