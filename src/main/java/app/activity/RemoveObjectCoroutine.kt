package app.activity

import android.graphics.Bitmap
import android.graphics.Rect
import com.tortenia.removalfree.activities.RemovalActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun removeObject(
    removalActivity: RemovalActivity,
    originalExtractedObjectBitmap: Bitmap,
    mMaskBitmap: Bitmap,
    targetDeletionArea: Rect
) {
    // This runs on the caller's dispatcher, not switched to IO here.
    val appState =
        removalActivity.removeObjectInBitmap(originalExtractedObjectBitmap, mMaskBitmap)

    // Update the UI on the main thread.
    withContext(Dispatchers.Main) {
        // A null result leaves the image unchanged; a fill is pasted into the result at the crop rect.
        appState?.let {
            InpaintResultApplier(removalActivity, it, targetDeletionArea, null).invokeSuspend(Unit)
        }
    }
}
