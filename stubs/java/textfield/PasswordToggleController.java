package textfield;

/** Stand-in for Material's PasswordToggleEndIconDelegate (watcher). */
public class PasswordToggleController {
    public android.text.TextWatcher textWatcher;
}
