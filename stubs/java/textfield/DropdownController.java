package textfield;

/** Stand-in for Material's DropdownMenuEndIconDelegate (watcher, popup state). */
public class DropdownController {
    public android.text.TextWatcher textWatcher;
    public boolean popupShowing;

    public void setPopupShowing(boolean showing) {
    }
}
