/*
 * Binds activity_main's camera, gallery and settings buttons and a WelcomeSignView, either by
 * inflating the layout or from a view inflated elsewhere; both paths end in bind.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortenia.removalfree.R;
import com.tortenia.removalfree.views.WelcomeSignView;

/**
 * View binding of activity_main.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final Button cameraButton;
    public final Button galleryButton;
    public final Button settingsButton;
    public final WelcomeSignView welcomeSignView;

    private MainBinding(ConstraintLayout root, Button cameraButton, Button galleryButton, Button settingsButton,
            WelcomeSignView welcomeSignView) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.settingsButton = settingsButton;
        this.welcomeSignView = welcomeSignView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Creates an unattached root (null parent) and hands it to bind.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Accepts any view whose root is a ConstraintLayout and throws ClassCastException for another
     * type; the lookups search the view's whole subtree, and ids absent from it give null fields.
     */
    public static MainBinding bind(View view) {
        return new MainBinding((ConstraintLayout) view, view.findViewById(R.id.cameraButton),
                view.findViewById(R.id.galleryButton), view.findViewById(R.id.settingsButton),
                view.findViewById(R.id.welcomeSignView));
    }
}
