package app.activity

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.tortenia.removalfree.R
import com.tortenia.removalfree.activities.RemovalActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveImage(removalActivity: RemovalActivity) {
    // Storing the bitmap runs on the IO dispatcher, and its result carries either success or the
    // thrown exception.
    val mAppState = withContext(Dispatchers.IO) {
        removalActivity.storeBitmap()
    }

    // Make sure that the activity is still at least started.
    val lifecycleIsAtLeastStarted =
        removalActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    // Showing toasts or rating prompts after the activity has stopped is skipped entirely,
    // including the failure message.
    if (!lifecycleIsAtLeastStarted) return

    // If saving succeeded, suggest to rate and show a success message.
    if (mAppState.isSuccess) {
        // Rating is only suggested after a successful save.
        removalActivity.rateUsWithinApp()

        // Save on preferences that the photo was saved.
        removalActivity.mPreferences.edit().putBoolean("PREFERENCE_SAVED_PHOTO", true).apply()

        Toast.makeText(removalActivity, removalActivity.getString(R.string.ORSavedToAlbum), Toast.LENGTH_SHORT).show()
    }

    // If saving failed, inform the user.
    val exception = mAppState.exceptionOrNull()
    // A success result has no exception, so this block runs only on failure.
    exception?.let {
        Log.e(removalActivity.tag, "Failed to save image", it)
        // Falls back to a generic error string when the exception has no localized message.
        val string = exception.localizedMessage ?: removalActivity.getString(R.string.ORIAPErrorTitle)
        Toast.makeText(removalActivity, string, Toast.LENGTH_LONG).show()
    }
}
