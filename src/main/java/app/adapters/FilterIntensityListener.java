package app.adapters;

/** Marks the filter screen as FilterAdapter's kind 1 (style) listener; ClickHandler casts it back to PhotoFilterFragment. */
public interface FilterIntensityListener {
}
