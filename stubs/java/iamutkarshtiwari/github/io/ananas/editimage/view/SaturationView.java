package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the Ananas editor's SaturationView (an image view that takes a colour filter). */
public class SaturationView extends ImageView {
    public SaturationView(Context context) {
        super(context);
    }
}
