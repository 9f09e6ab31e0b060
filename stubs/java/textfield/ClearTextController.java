package textfield;

/** Stand-in for Material's ClearTextEndIconDelegate (watcher, icon update). */
public class ClearTextController {
    public android.text.TextWatcher textWatcher;

    public void updateIcon(boolean animate) {
    }
}
