package app.editoradapters;

import androidx.recyclerview.widget.RecyclerView;

import iamutkarshtiwari.github.io.ananas.editimage.fragment.FilterListFragment;

/** Stand-in for the Ananas editor's filter list adapter: the filter screen it belongs to. */
public abstract class ImageFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FilterListFragment especialFilter;
}
