/*
 * Decodes the image behind a content Uri as a suspend block, limiting its size by maxSize, and
 * returns the Bitmap or null as the block's result. It first tries ImageDecoder with a
 * DownsamplingHeaderListener. If that throws an Exception, it falls back to two BitmapFactory
 * passes: one reads only the bounds, and one decodes with a power-of-two sample size. Throwables
 * that are not Exceptions skip both recovery paths and reach the outer catch.
 */
package app.activity;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;

import com.tortenia.removalfree.activities.RemovalActivity;

import kotlin.ResultKt;
import result.ResultUtils;
import continuations.ContinuationHandle;
import core.FailureResult;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import imaging.DownsamplingHeaderListener;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class UriBitmapLoader extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Receiver object stored by create on the new instance.
     */
    public Object scope;
    public final Uri imageUri;
    public final RemovalActivity activity;
    /**
     * Upper bound on width and height for both decode paths; Integer.MAX_VALUE turns off the
     * BitmapFactory downsampling.
     */
    public final int maxSize;

    public UriBitmapLoader(Uri uri, RemovalActivity removalActivity, int maxSize, ContinuationHandle continuation) {
        super(continuation);
        this.imageUri = uri;
        this.activity = removalActivity;
        this.maxSize = maxSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs it at once with Unit as the
        // resumed value.
        return ((UriBitmapLoader) create(obj, (ContinuationHandle) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendBlock
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        UriBitmapLoader uriBitmapLoader = new UriBitmapLoader(this.imageUri, this.activity, this.maxSize, continuation);
        uriBitmapLoader.scope = obj;
        return uriBitmapLoader;
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Bitmap decodeStream;
        ResultKt.throwOnFailure(obj);
        Uri uri = this.imageUri;
        try {
            Intrinsics.checkNotNullExpressionValue(uri, "imageUri");
            ContentResolver contentResolver = this.activity.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
            try {
                ImageDecoder.Source createSource = ImageDecoder.createSource(contentResolver, uri);
                Intrinsics.checkNotNullExpressionValue(createSource, "createSource(contentResolver, imageUri)");
                return ImageDecoder.decodeBitmap(createSource, new DownsamplingHeaderListener(this.maxSize));
            } catch (Exception decodeError) {
                decodeError.printStackTrace();
                // Fall back to BitmapFactory: read the bounds first, then decode downsampled
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, only outWidth and outHeight are filled and no
                    // pixels are allocated.
                    options.inJustDecodeBounds = true;
                    InputStream openInputStream = contentResolver.openInputStream(uri);
                    // A resolver that returns no stream ends the fallback with a null result.
                    if (openInputStream == null) {
                        CloseableKt.closeFinally(openInputStream, null);
                        return null;
                    }
                    try {
                        BitmapFactory.decodeStream(openInputStream, null, options);
                    } catch (Throwable th) {
                        // The stream is closed with the throwable recorded, then the throwable is
                        // rethrown to the catches below.
                        CloseableKt.closeFinally(openInputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(openInputStream, null);
                    // Zero or negative bounds mean the header could not be read, and the result is
                    // null.
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inMutable = true;
                        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        int width = options.outWidth;
                        int height = options.outHeight;
                        int limit = this.maxSize;
                        int sampleSize = 1;
                        // Halves both sides until each fits the limit, doubling the scale each
                        // time; 4000 by 3000 with a limit of 1024 becomes 2000 by 1500, then 1000
                        // by 750, giving a sample size of 4.
                        if (limit != Integer.MAX_VALUE) {
                            int scale = 1;
                            while (width > limit || height > limit) {
                                width /= 2;
                                height /= 2;
                                scale *= 2;
                            }
                            // Math.max keeps the sample size at least 1 when the image already
                            // fits.
                            sampleSize = Math.max(1, scale);
                        }
                        options2.inSampleSize = sampleSize;
                        // The bounds pass consumed the first stream, so a second one is opened for
                        // the pixel decode.
                        InputStream openInputStream2 = contentResolver.openInputStream(uri);
                        if (openInputStream2 != null) {
                            try {
                                decodeStream = BitmapFactory.decodeStream(openInputStream2, null, options2);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(openInputStream2, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(openInputStream2, null);
                        } else {
                            decodeStream = null;
                        }
                        return decodeStream;
                    }
                    return null;
                } catch (Exception readError) {
                    readError.printStackTrace();
                    return null;
                }
            }
        } catch (Throwable error) {
            Object failure = ResultUtils.createFailure(error);
            return !(failure instanceof FailureResult) ? failure : null;
        }
    }
}
