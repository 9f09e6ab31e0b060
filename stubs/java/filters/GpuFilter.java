package filters;

import android.graphics.Bitmap;

/**
 * Stand-in for the two GPUImage filters the editor builds by kind, computed on the CPU:
 * 0 = GPUImageAlphaBlendFilter (the second image, stretched over the first, laid on by its alpha
 * times mix); 1 = GPUImageLookupFilter (each colour read from a 512x512 table of 8x8 tiles of
 * 64x64, blue picking the tile, red and green the place in it, as its shader reads; mix is the
 * intensity). Without a second image the photo comes back unchanged.
 */
public class GpuFilter extends ImageFilter {
    public final int kind;
    public float mix = 1f;
    /**
     * Fixed at 0, where the real filter reads each uniform's location from its linked program.
     */
    public final int mixLocation = 0;

    public GpuFilter(int kind) {
        this.kind = kind;
    }

    /** The shader uniform setter: mixLocation names the mix. */
    public void setFloat(int location, float value) {
        if (location == mixLocation) {
            mix = value;
        }
    }

    @Override
    public Bitmap apply(Bitmap image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        if (bitmap != null && kind == 0) {
            int[] over = new int[w * h];
            Bitmap.createScaledBitmap(bitmap, w, h, true).getPixels(over, 0, w, 0, 0, w, h);
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = mixPixel(pixels[i], over[i], (over[i] >>> 24) / 255f * mix);
            }
        } else if (bitmap != null) {
            int lw = bitmap.getWidth(), lh = bitmap.getHeight();
            int[] table = new int[lw * lh];
            bitmap.getPixels(table, 0, lw, 0, 0, lw, lh);
            float[] c1 = new float[3], c2 = new float[3];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                float blue = (p & 0xFF) / 255f * 63f, r = ((p >> 16) & 0xFF) / 255f, g = ((p >> 8) & 0xFF) / 255f;
                int q1 = (int) Math.floor(blue), q2 = (int) Math.ceil(blue);
                sample(table, lw, lh, q1, r, g, c1);
                sample(table, lw, lh, q2, r, g, c2);
                float f = blue - q1;
                int looked = 0xFF000000;
                for (int k = 0; k < 3; k++) {
                    looked |= Math.round(c1[k] + (c2[k] - c1[k]) * f) << (16 - 8 * k);
                }
                pixels[i] = mixPixel(p, looked, mix);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** rgb of p moved towards rgb of o by t; p keeps its alpha. */
    private static int mixPixel(int p, int o, float t) {
        int out = p & 0xFF000000;
        for (int shift = 16; shift >= 0; shift -= 8) {
            int a = (p >> shift) & 0xFF, b = (o >> shift) & 0xFF;
            out |= Math.round(a + (b - a) * t) << shift;
        }
        return out;
    }

    /** Linear read of the table at the shader's place for tile q, into rgb (0..255). */
    private static void sample(int[] table, int w, int h, int q, float r, float g, float[] rgb) {
        float x = ((q % 8) * 0.125f + 0.5f / 512 + (0.125f - 1f / 512) * r) * w - 0.5f;
        float y = ((q / 8) * 0.125f + 0.5f / 512 + (0.125f - 1f / 512) * g) * h - 0.5f;
        int x0 = (int) Math.floor(x), y0 = (int) Math.floor(y);
        float fx = x - x0, fy = y - y0;
        int xa = Math.max(0, Math.min(w - 1, x0)), xb = Math.max(0, Math.min(w - 1, x0 + 1));
        int ya = Math.max(0, Math.min(h - 1, y0)), yb = Math.max(0, Math.min(h - 1, y0 + 1));
        for (int k = 0, shift = 16; k < 3; k++, shift -= 8) {
            float top = ((table[ya * w + xa] >> shift) & 0xFF) * (1 - fx) + ((table[ya * w + xb] >> shift) & 0xFF) * fx;
            float bottom = ((table[yb * w + xa] >> shift) & 0xFF) * (1 - fx) + ((table[yb * w + xb] >> shift) & 0xFF) * fx;
            rgb[k] = top * (1 - fy) + bottom * fy;
        }
    }
}
