package com.tortenia.removalfree.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.Base64
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.activity.ProgressFiftyCoroutine
import app.activity.ProgressIncrementCoroutine
import app.activity.ProgressSetCoroutine
import java.io.ByteArrayOutputStream

/**
 * Sends the image and a mask of the painted area to the remote prediction API for inpainting and
 * handles its response.
 */
class ServerInpaintingRequest(
    private val activity: RemovalActivity,
    private val bitmapImage: Bitmap,
    private val progressIncrement: Float
) {

    /**
     * Sends the current result image and a mask built from bitmapImage to the Replicate
     * predictions endpoint, then polls the prediction every two seconds until its status is
     * completed or succeeded, or failed or canceled. A failed prediction and any exception but
     * cancellation show the inpainting error and re-enable the UI.
     */
    suspend fun CoroutineScope.run() {
        // execute() below blocks, so this must be called from a background dispatcher. Progress
        // steps switch to Dispatchers.Main themselves.
        try {
            val bitmap = activity.mResultBitmap
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream) // Adjust quality as needed
            val byteArray = outputStream.toByteArray()
            // NO_WRAP keeps the Base64 on one line, since a raw line break inside a JSON string
            // literal would make the body invalid.
            val encodedString = Base64.encodeToString(byteArray, Base64.NO_WRAP)
            val imageUrl = "data:image/jpeg;base64,$encodedString"
            // serverLamaCoroutine builds bitmapImage at mResultBitmap's size, so from there the
            // scale below is 1:1, for example 1200×900 stays 1200×900.
            val width = bitmapImage.width
            val height = bitmapImage.height
            // Create a new Bitmap of the same size for the mask
            val maskedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Iterate through each pixel
            for (x in 0 until width) {
                // getPixel and setPixel once per pixel make this loop cost width × height calls.
                // For a 1000×1000 image that is one million of each.
                for (y in 0 until height) {
                    val pixelColor = bitmapImage.getPixel(x, y)
                    val g = Color.green(pixelColor)
                    val r = Color.red(pixelColor)
                    val b = Color.blue(pixelColor)
                    // Green-dominant pixels mark the area to remove
                    val isGreen = g > r && g > b
                    // Set the corresponding pixel in the maskedBitmap
                    val maskPixel = if (isGreen) Color.WHITE else Color.BLACK
                    // White marks the region to inpaint and black keeps the pixel. A pixel
                    // qualifies only when green is strictly greater than both red and blue, so
                    // (100, 100, 50) stays black.
                    maskedBitmap.setPixel(x, y, maskPixel)
                }
            }
            // The mask is built at bitmapImage's size, but the request pairs it with
            // mResultBitmap, so it is scaled to that bitmap's dimensions. Scaling is unfiltered
            // (false), so resized pixels are copied rather than blended into grey.
            val targetWidth = activity.mResultBitmap.width
            val targetHeight = activity.mResultBitmap.height
            val resizedBitmap = Bitmap.createScaledBitmap(maskedBitmap, targetWidth, targetHeight, false)
            val maskOutputStream = ByteArrayOutputStream()
            // JPEG compression of the mask can leave intermediate values near white/black edges,
            // since the format is lossy.
            resizedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                90,
                maskOutputStream
            ) // Adjust quality as needed
            val maskBytes = maskOutputStream.toByteArray()
            val encodedMask = Base64.encodeToString(maskBytes, Base64.NO_WRAP)
            val maskData = "data:image/jpeg;base64,$encodedMask"
            val client = OkHttpClient()
            // The strings go in without JSON escaping. This holds because Base64 and the data URI
            // prefix contain no quotes or backslashes.
            val json = """
                {
                    "version": "cdac78a1bec5b23c07fd29692fb70baa513ea403a39e643c48ec5edadb15fe72",
                    "input": {
                        "mask": "$maskData",
                        "image": "$imageUrl"
                    }
                }
                """.trimIndent()
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder()
                .url(activity.mPreferences.getString("PREFERENCE_PREDICTIONS_URL", null) ?: "https://api.replicate.com/v1/predictions")
                .post(requestBody)
                .addHeader("Authorization", "Bearer ${RemovalActivity.decryptApiToken(activity.applicationContext)}")
                .build()
            val response = client.newCall(request).execute()
            // use closes the response on every path, including exceptions thrown inside the block.
            response.use {
                if (response.isSuccessful) {
                    // Progress moves to the halfway step once the prediction is accepted, before
                    // any polling.
                    withContext(Dispatchers.Main, ProgressFiftyCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                    // string() consumes the body, so it is read only once. A null body becomes
                    // empty and takes the error branch.
                    val data = response.body?.string() ?: ""
                    if (data.isNotEmpty() && !data.isBlank()) {
                        val responseJson = JSONObject(data)
                        // The prediction response must hold urls.get. If it is missing,
                        // getJSONObject or getString throws, and the outer catch reports the
                        // error.
                        val url = responseJson.getJSONObject("urls").getString("get")
                        val pollClient = OkHttpClient()
                        var predictionComplete = false
                        // Polling stops on success, on a failed or canceled prediction (shown as the
                        // inpainting error), or on cancellation of the enclosing scope. A failed or
                        // blank poll response, or any other status, just waits and retries.
                        while (isActive && !predictionComplete) {
                            val pollRequest = Request.Builder()
                                .url(url)
                                .addHeader("Authorization", "Bearer ${RemovalActivity.decryptApiToken(activity.applicationContext)}")
                                .build()
                            // Each poll blocks this thread. With the two-second wait, a prediction
                            // needing 30 s takes roughly 15 polls.
                            val pollResponse = pollClient.newCall(pollRequest).execute()
                            pollResponse.use {
                                if (pollResponse.isSuccessful) {
                                    val responseData = pollResponse.body?.string()
                                    if (!responseData.isNullOrEmpty() && !responseData.isBlank()) {
                                        val jsonResponse = JSONObject(responseData)
                                        // optString gives an empty string when status is missing,
                                        // and that counts as still running.
                                        val status = jsonResponse.optString("status")
                                        // Progress advances on every poll that returns a non-blank
                                        // body, whatever its status.
                                        withContext(
                                            Dispatchers.Main,
                                            ProgressIncrementCoroutine(
                                                activity,
                                                progressIncrement, null
                                            ) as suspend CoroutineScope.() -> Unit
                                        )
                                        // The raw poll body is handed to loadLamaResult, which
                                        // receives the full prediction JSON rather than a parsed
                                        // image.
                                        if (status == "completed" || status == "succeeded") {
                                            predictionComplete = true
                                            withContext(
                                                Dispatchers.Main,
                                                ProgressSetCoroutine(
                                                    activity,
                                                    progressIncrement, null
                                                ) as suspend CoroutineScope.() -> Unit
                                            )
                                            activity.loadLamaResult(responseData)
                                        } else if (status == "failed" || status == "canceled") {
                                            predictionComplete = true
                                            activity.showInpaintingError()
                                            activity.enableUIAfterInpainting()
                                        }
                                    }
                                }
                            }
                            // The two-second wait is skipped after completion so the loop exits
                            // immediately. delay also throws on cancellation, which the outer
                            // catch passes on.
                            if (!predictionComplete) {
                                delay(2000)
                            }
                        }
                    } else {
                        // A successful response with an empty or blank body is treated as a
                        // failure.
                        activity.showInpaintingError()
                        activity.enableUIAfterInpainting()
                    }
                } else {
                    activity.showInpaintingError()
                    activity.enableUIAfterInpainting()
                }
            }
        } catch (e: Exception) {
            // Cancellation of the scope is passed on, not reported as an inpainting error.
            if (e is CancellationException) throw e
            // This branch covers network failures, malformed JSON, a missing urls.get and bitmap
            // errors alike.
            Log.e(activity.tag, "Failed to run remote inpainting", e)
            activity.showInpaintingError()
            activity.enableUIAfterInpainting()
        }
    }

}

/**
 * The server inpainting RemovalActivity starts: runs the request above with the painted mask, placed at
 * actualRect in an image-sized mask (the mask covers only the crop, e.g. the zoomed-in part).
 */
internal suspend fun CoroutineScope.serverLamaCoroutine(activity: RemovalActivity, maskActualImage: Bitmap, actualRect: Rect, maxProgress: Float) {
    // A new ARGB_8888 bitmap starts fully transparent. Outside actualRect every channel is 0,
    // which fails the green test, so those pixels become black in the mask.
    val mask = Bitmap.createBitmap(activity.mResultBitmap.width, activity.mResultBitmap.height, Bitmap.Config.ARGB_8888)
    // A null source rect draws the whole of maskActualImage scaled into actualRect. For example,
    // 500×500 drawn into a 250×250 rect is halved.
    Canvas(mask).drawBitmap(maskActualImage, null, actualRect, null)
    // with makes the request the receiver, so run executes in this scope and cancelling the scope
    // stops the polling.
    with(ServerInpaintingRequest(activity, mask, maxProgress)) { run() }
}
