package app.adapters;

/** Marks the filter screen as FilterAdapter's kind 0 listener; ClickHandler casts it back to PhotoFilterFragment. */
public interface FilterSelectionListener {
}
