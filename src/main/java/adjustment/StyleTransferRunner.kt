/*
 * Restyles the fragment's original bitmap with a weighted mix of 26 styles through the fragment's
 * inference interface. The image is scaled to 900x900, unpacked into RGB floats, fed with the
 * weights, and the fetched output is packed back into opaque pixels. The result is scaled to the
 * current result bitmap's size before the main thread is handed the fragment.
 */
package adjustment

import android.graphics.Bitmap
import android.util.Size
import com.tortenia.removalfree.activities.RemovalActivity
import java.nio.FloatBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StyleTransferRunner(
    val strength: Int,
    val styleIndex: Int,
    val fragment: PhotoFilterFragment,
    val activity: RemovalActivity
) {

    suspend fun run() {
        // The selected style gets the chosen strength, the remaining weight is spread over the other 25 styles
        val otherWeight = (100 - strength) / 25f / 100f
        val chosenWeight = strength / 100f

        val styleWeights = FloatArray(26) { otherWeight }
        styleWeights[styleIndex] = chosenWeight

        val pixels = IntArray(900 * 900)
        val floatPixels = FloatArray(900 * 900 * 3)

        val bitmap = Bitmap.createScaledBitmap(fragment.mOriginBitmap, 900, 900, false)

        bitmap.getPixels(pixels, 0, 900, 0, 0, 900, 900)

        // 810000 is 900 × 900, and each pixel fills three consecutive floats, with alpha dropped.
        for (i in 0 until 810000) {

            val prevPixel = pixels[i]

            floatPixels[i * 3] = (prevPixel shr 16 and 0xFF) / 255.0f
            floatPixels[i * 3 + 1] = (prevPixel shr 8 and 0xFF) / 255.0f
            floatPixels[i * 3 + 2] = (prevPixel and 0xFF) / 255.0f
        }

        fragment.inferenceInterface?.feed("input", floatPixels, 1, 900, 900, 3)

        fragment.inferenceInterface?.feed("style_num", styleWeights, 26)

        fragment.inferenceInterface?.run(arrayOf("transformer/expand/conv3/conv/Sigmoid"))

        // The buffer wraps floatPixels, so the fetched output overwrites the input values in
        // place.
        fragment.inferenceInterface?.fetch("transformer/expand/conv3/conv/Sigmoid", FloatBuffer.wrap(floatPixels))

        for (i in 0 until 810000) {

            // Alpha is forced to 0xFF, and channels truncate, so 0.5 becomes 127.
            pixels[i] =
                (0xFF shl 24) or ((floatPixels[i * 3] * 255).toInt() shl 16) or
                        ((floatPixels[i * 3 + 1] * 255).toInt() shl 8) or
                        (floatPixels[i * 3 + 2] * 255).toInt()

        }

        val resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        resultBitmap.setPixels(pixels, 0, 900, 0, 0, 900, 900)

        // The old size is read before mResultBitmap is replaced, so the output keeps those
        // dimensions.
        val size = fragment.mResultBitmap.run { Size(width, height) }

        fragment.mResultBitmap = Bitmap.createScaledBitmap(resultBitmap, size.width, size.height, false)

        withContext(Dispatchers.Main) { ProcessImageCoroutine(fragment, activity, null).invoke(this, null) }
    }
}
