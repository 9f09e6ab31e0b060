package editor;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the image editor library's text dialog (not served): the text field, its colour,
 * the keyboard and the listener that receives the finished text.
 */
public class TextEditorFragment extends DialogFragment {
    public InputMethodManager inputMethodManager;
    public EditText editText;
    public int colorCode;
    public TextEditorListener textEditorListener;

    public interface TextEditorListener {
        void onDone(String text, int colorCode);
    }
}
