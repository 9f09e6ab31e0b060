package filters;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's GPUImageTwoInputFilter (TextureFilter is its GL texture part): the second
 * input image, with the filter's work done on the CPU, as the host has no OpenGL.
 */
public abstract class ImageFilter extends TextureFilter {
    protected Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        // Only stores the bitmap, where GPUImage also queues its texture upload.
        this.bitmap = bitmap;
    }

    /** A new mutable bitmap: image filtered with the second input. */
    public abstract Bitmap apply(Bitmap image);
}
