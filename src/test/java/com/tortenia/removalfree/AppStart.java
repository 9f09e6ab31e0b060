/*
 * Starts whatever activity the manifest declares as launcher, lays its window out at a fixed pixel
 * size and draws it into a bitmap. It writes that bitmap as a PNG and prints the activity name and
 * output path.
 */
package com.tortenia.removalfree;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the app's launcher activity as the system would and saves
 * what its window shows to target/app-start.png. Not a test: surefire runs it only when asked
 * with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so the launched activity follows the manifest
        // rather than a fixed class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View window = activity.getWindow().getDecorView();
        // 720x1280 pixels matches the configured qualifiers: 360dp by 640dp at the xhdpi density
        // of 2.
        window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 720, 1280);
        Bitmap screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The appstart.out system property overrides the path. The parent directory must already
        // exist, or FileOutputStream throws.
        File out = new File(System.getProperty("appstart.out", "target/app-start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument does not change the output.
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("AppStart: " + launcher.getName() + " drawn to " + out.getAbsolutePath());
    }
}
