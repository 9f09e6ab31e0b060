package editor;

import androidx.fragment.app.Fragment;

/** Stand-in for an image editor library tool fragment (not served) whose action button the app handles. */
public class EditorFragment extends Fragment {
    public void onActionClicked() {
    }
}
