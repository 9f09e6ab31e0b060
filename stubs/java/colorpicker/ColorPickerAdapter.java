package colorpicker;

import java.util.List;

/** Stand-in for the image editor library's colour picker adapter (not served): its colours and listener. */
public class ColorPickerAdapter {
    public final List<Integer> colors;
    public OnColorPickerClickListener listener;

    public ColorPickerAdapter(List<Integer> colors) {
        this.colors = colors;
    }

    public interface OnColorPickerClickListener {
        void onColorPicked(int color);
    }
}
