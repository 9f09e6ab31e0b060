package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the Ananas editor's BrightnessView (an image view that takes a colour filter). */
public class BrightnessView extends ImageView {
    public BrightnessView(Context context) {
        super(context);
    }
}
