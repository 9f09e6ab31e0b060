/*
 * Decodes the image at imageUri on the IO dispatcher, limited by maxSize. Back on the calling
 * context, it either sets up the removal screen in a fixed order or shows an error and finishes
 * the activity.
 */
package app.activity

import android.graphics.Bitmap
import android.net.Uri
import com.tortenia.removalfree.activities.RemovalActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadBitmap(
    removalActivity: RemovalActivity,
    showBottomTools: Boolean,
    imageUri: Uri,
    maxSize: Int
) {
    val bitmap = withContext(Dispatchers.IO) {
        // invokeSuspend is called directly with Unit, and its result is cast to a nullable Bitmap;
        // a null result selects the error branch.
        UriBitmapLoader(imageUri, removalActivity, maxSize, null).invokeSuspend(Unit) as Bitmap?
    }

    if (bitmap != null) {
        removalActivity.initializeBitmaps(bitmap)
        removalActivity.initUI()
        removalActivity.initReview()
        removalActivity.attachBottomToolsFragmentIfNeeded(showBottomTools)
        removalActivity.showLoadingState(false)
    } else {
        removalActivity.showImageLoadErrorAndFinish()
    }
}
