package app.processing

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * The adjustment tool's seven settings, applied to a bitmap on the CPU. Each setting is one pass
 * over the pixels, in this order: brightness, highlight/shadow, contrast, sharpen, saturation,
 * temperature. A setting at its neutral value leaves the pixels as they are. The result is a new
 * bitmap; the source is not changed.
 */
class AdjustmentProcessor(resources: Resources) {
	/** -1..1, added to each channel. */
	var brightness = 0f
	/** 0..1, pulls the bright tones down. */
	var highlight = 0f
	/** 0..1, lifts the dark tones. */
	var shadow = 0f
	/** Scales each channel's distance from mid grey (1 = as is). */
	var contrast = 1f
	/** 0..3, how far each pixel is pushed away from its four neighbours. */
	var sharpen = 0f
	/** 0 = grey, 1 = as is, 2 = twice the colour. */
	var saturation = 1f
	/** Colour temperature in kelvin: 5000 = as is, higher is warmer, lower is cooler. */
	var temperature = 5000f

	fun process(bitmap: Bitmap, context: Context): Bitmap {
		val width = bitmap.width
		val height = bitmap.height
		val pixels = IntArray(width * height)
		// Pixels are read as packed ARGB ints, row by row.
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
		// Every pass clamps to 0..255. With brightness 0.3, a channel at 0.9 is cut to 1.0 before
		// contrast sees it, so reordering the passes changes the result.
		if (brightness != 0f) eachPixel(pixels) { c -> for (i in 0..2) c[i] += brightness }
		if (highlight != 0f || shadow != 0f) eachPixel(pixels) { c -> toneCurve(c) }
		if (contrast != 1f) eachPixel(pixels) { c -> for (i in 0..2) c[i] = (c[i] - 0.5f) * contrast + 0.5f }
		if (sharpen != 0f) sharpen(pixels, width, height)
		if (saturation != 1f) eachPixel(pixels) { c ->
			val grey = luminance(c)
			for (i in 0..2) c[i] = grey + (c[i] - grey) * saturation
		}
		if (temperature != 5000f) {
			// weight of a warm overlay: 0.42 at 12000 K; below 5000 K it turns negative (a cool cast)
			val warmth = if (temperature < 5000f) 0.0004f * (temperature - 5000f) else 0.00006f * (temperature - 5000f)
			eachPixel(pixels) { c -> for (i in 0..2) c[i] += (overlay(c[i], WARM[i]) - c[i]) * warmth }
		}
		// The result is always ARGB_8888, whatever the source's config.
		val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		result.setPixels(pixels, 0, width, 0, 0, width, height)
		return result
	}

	/** Lifts dark tones by shadow and pulls bright tones down by highlight, keeping each pixel's hue. */
	private fun toneCurve(c: FloatArray) {
		val light = luminance(c)
		// A black pixel is left as is, since scale would divide by zero.
		if (light <= 0f) return
		val lift = (light.pow(1f / (shadow + 1f)) - 0.76f * light.pow(2f / (shadow + 1f)) - light).coerceIn(0f, 1f)
		val dark = 1f - light
		val cut = (1f - (dark.pow(1f / (1f + highlight)) - 0.8f * dark.pow(2f / (1f + highlight))) - light).coerceIn(-1f, 0f)
		// All three channels share one factor, which keeps the ratio between them.
		val scale = (light + lift + cut) / light
		for (i in 0..2) c[i] *= scale
	}

	/** Each channel becomes itself * (1 + 4 * sharpen) - sharpen * (its four neighbours); edges repeat. */
	private fun sharpen(pixels: IntArray, width: Int, height: Int) {
		// Neighbours are read from the copy, so already sharpened pixels never feed into later
		// ones.
		val source = pixels.copyOf()
		for (y in 0 until height) {
			for (x in 0 until width) {
				val row = y * width
				val left = source[row + max(x - 1, 0)]
				val right = source[row + min(x + 1, width - 1)]
				val up = source[max(y - 1, 0) * width + x]
				val down = source[min(y + 1, height - 1) * width + x]
				val pixel = source[row + x]
				// Alpha is kept. The loop then does red, green and blue at shifts 16, 8 and 0.
				var result = pixel and ALPHA
				var shift = 16
				while (shift >= 0) {
					val around = (left shr shift and 0xff) + (right shr shift and 0xff) + (up shr shift and 0xff) + (down shr shift and 0xff)
					// Worked example: sharpen 1, a channel of 100 and neighbours of 80 each give
					// 100 * 5 - 320 = 180.
					val value = (pixel shr shift and 0xff) * (1f + 4f * sharpen) - sharpen * around
					result = result or (to8(value / 255f) shl shift)
					shift -= 8
				}
				pixels[row + x] = result
			}
		}
	}

	private inline fun eachPixel(pixels: IntArray, change: (FloatArray) -> Unit) {
		// One scratch array is reused for every pixel, so change must not keep a reference to it.
		val c = FloatArray(3)
		for (i in pixels.indices) {
			val pixel = pixels[i]
			c[0] = (pixel shr 16 and 0xff) / 255f
			c[1] = (pixel shr 8 and 0xff) / 255f
			c[2] = (pixel and 0xff) / 255f
			change(c)
			pixels[i] = (pixel and ALPHA) or (to8(c[0]) shl 16) or (to8(c[1]) shl 8) or to8(c[2])
		}
	}

	/**
	 * Rounds to nearest: 0.5 gives 128. Values outside 0..1 clamp to 0 or 255.
	 */
	private fun to8(value: Float) = (value.coerceIn(0f, 1f) * 255f + 0.5f).toInt()

	private fun luminance(c: FloatArray) = 0.2125f * c[0] + 0.7154f * c[1] + 0.0721f * c[2]

	/** Overlay blend of one channel with the matching channel of a filter colour. */
	private fun overlay(value: Float, filter: Float) =
		if (value < 0.5f) 2f * value * filter else 1f - 2f * (1f - value) * (1f - filter)

	private companion object {
		// 0xFF000000, the alpha byte of a packed ARGB int.
		const val ALPHA = -0x1000000
		val WARM = floatArrayOf(0.93f, 0.54f, 0f)
	}
}
