package colorpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the image editor library's colour picker row (not served): a RecyclerView holder
 * that knows its adapter, whose colour a tap hands to the adapter's listener.
 */
public class ColorPickerHolder extends RecyclerView.ViewHolder {
    public final ColorPickerAdapter pickerAdapter;

    public ColorPickerHolder(View itemView, ColorPickerAdapter pickerAdapter) {
        super(itemView);
        this.pickerAdapter = pickerAdapter;
    }
}
