package overlay;

import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the sticker overlay that the text-sticker callback updates (its views and window manager). */
public class StickerOverlay {
    public final List<View> stickerViews = new ArrayList<>();
    public WindowManager windowManager;
}
