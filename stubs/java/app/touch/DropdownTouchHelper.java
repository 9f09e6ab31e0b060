package app.touch;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's exposed-dropdown end-icon delegate: the tap bookkeeping and the popup toggle. */
public final class DropdownTouchHelper {
    public long lastClickTime;
    public boolean isPending;

    public static void toggleDropdown(DropdownTouchHelper helper, AutoCompleteTextView textView) {
        if (textView == null) {
            return;
        }
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.requestFocus();
            textView.showDropDown();
        }
    }
}
