package imaging;

import android.graphics.ImageDecoder;

/**
 * Decodes within maxSize on both sides (keeping the aspect ratio) into a mutable software bitmap,
 * which the editor copies and draws on.
 */
public final class DownsamplingHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int maxSize;

    public DownsamplingHeaderListener(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        // Example: 4000x3000 with maxSize 2000 gives scale 0.5 and 2000x1500. Images within
        // maxSize keep their full size.
        if (width > maxSize || height > maxSize) {
            float scale = Math.min((float) maxSize / width, (float) maxSize / height);
            // max(1, …) stops a thin side from rounding to 0, e.g. 10000x3 at maxSize 1000.
            decoder.setTargetSize(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
        }
        // A mutable bitmap cannot use hardware memory, so the software allocator is set alongside
        // it.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        decoder.setMutableRequired(true);
    }
}
