// TEMPORARY until iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity (the subs helper's stub) lands: delete this file then; that stub needs these two fields (public ImageView mainImage; public Bitmap mainBit;).
package iamutkarshtiwari.github.io.ananas.editimage

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

open class EditImageActivity : AppCompatActivity() {
	lateinit var mainImage: ImageView
	lateinit var mainBit: Bitmap
}
