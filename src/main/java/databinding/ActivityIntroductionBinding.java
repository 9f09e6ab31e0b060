/*
 * Inflates activity_introduction, then finds seven views by id and keeps them in final fields;
 * root stays a plain View, so no root type is assumed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.tortenia.removalfree.R;

/**
 * View binding of activity_introduction.
 */
public final class ActivityIntroductionBinding {
    public final View root;
    public final ImageButton closeImageButton;
    public final VideoView videoView;
    public final Button weeklyButton;
    public final Button monthlyButton;
    public final Button unlimitedButton;
    public final TextView weeklyTextView;
    public final TextView monthlyTextView;

    private ActivityIntroductionBinding(View root) {
        this.root = root;
        closeImageButton = root.findViewById(R.id.closeImageButton);
        videoView = root.findViewById(R.id.videoView);
        weeklyButton = root.findViewById(R.id.weeklyButton);
        monthlyButton = root.findViewById(R.id.monthlyButton);
        unlimitedButton = root.findViewById(R.id.unlimitedButton);
        weeklyTextView = root.findViewById(R.id.weeklyTextView);
        monthlyTextView = root.findViewById(R.id.monthlyTextView);
    }

    public View getRoot() {
        return root;
    }

    /**
     * parent and attachToParent go straight to LayoutInflater; with attachToParent true, inflate
     * returns the parent instead of the layout root, so root is the parent and the lookups search
     * all of it.
     */
    public static ActivityIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ActivityIntroductionBinding(inflater.inflate(R.layout.activity_introduction, parent, attachToParent));
    }
}
