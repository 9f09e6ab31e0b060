package app.adapters;

/** Marks the frame screen (PhotoFrameFragment) as FilterAdapter's kind 2 listener; FilterClickListener casts it back. */
public interface FrameSelectListener {
}
