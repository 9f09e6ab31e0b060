package app.adapters;

/** The owner of an EditAdapter (the crop/rotate screen), which a row click reaches through it. */
public interface EditItemListener {
    /**
     * Receives the index of the tapped item in the owner's list.
     */
    void onEditSubToolbarItemClicked(int index);
}
