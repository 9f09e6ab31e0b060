/*
 * Looks up the crop and rotate screen's views once by id from an already inflated root and keeps
 * them in public final fields, so callers avoid repeated findViewById calls. The private
 * constructor makes bind the only way to create one.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.removalfree.R;

/** View binding of fragment_edit (the crop and rotate screen). */
public final class EditorViewBinding {
    public final View root;
    public final ImageView acceptImageView;
    public final ImageView closeImageView;
    public final RecyclerView editSubToolbarRecyclerView;
    public final View photoEditToolbarCrop;
    public final View photoEditToolbarRotate;
    public final View cropLine;
    public final View rotateLine;

    /**
     * An id that is absent from the layout under root leaves its field null, and nothing here
     * checks for that.
     */
    private EditorViewBinding(View root) {
        this.root = root;
        acceptImageView = root.findViewById(R.id.acceptImageView);
        closeImageView = root.findViewById(R.id.closeImageView);
        editSubToolbarRecyclerView = root.findViewById(R.id.editSubToolbarRecyclerView);
        photoEditToolbarCrop = root.findViewById(R.id.photoEditToolbarCrop);
        photoEditToolbarRotate = root.findViewById(R.id.photoEditToolbarRotate);
        cropLine = root.findViewById(R.id.cropLine);
        rotateLine = root.findViewById(R.id.rotateLine);
    }

    public static EditorViewBinding bind(View root) {
        return new EditorViewBinding(root);
    }
}
