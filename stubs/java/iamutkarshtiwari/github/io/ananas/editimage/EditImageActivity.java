package iamutkarshtiwari.github.io.ananas.editimage;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Ananas image editor's EditImageActivity (no registry serves that library): the
 * screen app/activity/ViewClickListener closes with back and app/dialogs/AlertOkListener finishes,
 * with the image view and bitmap app/adapters/AdapterRowClickListener hands the filter list.
 */
public class EditImageActivity extends AppCompatActivity {
    public ImageView mainImage;
    public Bitmap mainBit;
}
