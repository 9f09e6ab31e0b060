package iamutkarshtiwari.github.io.ananas.editimage;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Ananas image editor's EditImageActivity (no registry serves that library): the
 * screen app/activity/ViewClickListener closes with back and app/dialogs/ControlClickListener finishes.
 */
public class EditImageActivity extends AppCompatActivity {
}
