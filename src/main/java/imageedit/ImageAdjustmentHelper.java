/*
 * Serves several callback interfaces from one class. Each method casts the stored target to the
 * type it needs, so an instance works only through the method that matches what it was built with.
 * The no-argument constructor sets the target to an idle connection pool that uses the shared task
 * scheduler with minutes as its time unit.
 */
package imageedit;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView;
import iamutkarshtiwari.github.io.ananas.editimage.view.SaturationView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ImageAdjustmentHelper implements tasks.SuccessListener, reactive.ValueConsumer, reactive.ValueMapper {
    public final Object target;

    public ImageAdjustmentHelper() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        this.target = new pool.IdleConnectionPool(scheduling.TaskScheduler.instance, timeUnit);
    }

    public ImageAdjustmentHelper(Object target) {
        this.target = target;
    }

    @Override
    public final void applyColorFilter(Object filter) {
        ColorMatrixColorFilter colorMatrixColorFilter = (ColorMatrixColorFilter) filter;
        ((BrightnessView) this.target).setColorFilter(colorMatrixColorFilter);
    }

    @Override
    public final Object createSaturationFilter(Object saturation) {
        float floatValue = ((Float) saturation).floatValue();
        ((SaturationView) this.target).getClass();
        // A saturation of 0 gives grayscale and 1 leaves colors unchanged; the filter is emitted
        // as a single value for the caller to consume.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(floatValue);
        return new streams.SingleValueSource(new ColorMatrixColorFilter(colorMatrix));
    }

    @Override
    public final void deleteUnusedFiles(Object keptNames) {
        util.FileStore fileStore = (util.FileStore) this.target;
        List keptNameList = (List) keptNames;
        int currentVersion = fileStore.versionProvider.currentVersion();
        for (File file : (ArrayList<File>) fileStore.listFiles()) {
            // A file survives if its name is in the kept list or its version equals the current
            // one. With current version 3, an unlisted file at version 2 is deleted and an
            // unlisted one at version 3 is kept.
            if (!keptNameList.contains(file.getName()) && util.FileStore.versionOf(file) != currentVersion) {
                util.FileStore.deleteFile(file);
            }
        }
    }

    public final void writeToStream(events.EventRecord eventRecord, BufferedWriter bufferedWriter) throws IOException {
        json.EncoderConfig config = (json.EncoderConfig) this.target;
        json.JsonEncoder encoder = new json.JsonEncoder(bufferedWriter, config.objectEncoders, config.valueEncoders, config.defaultEncoder, config.ignoreNulls);
        encoder.encode(eventRecord);
        encoder.finish();
        // The writer is flushed so the record reaches the underlying stream before the method
        // returns; the writer itself is left open.
        encoder.writer.flush();
    }
}
