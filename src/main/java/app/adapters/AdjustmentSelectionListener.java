package app.adapters;

/** The owner of an AdjustmentAdapter (the adjustment screen), which a row click reaches through it. */
public interface AdjustmentSelectionListener {
}
