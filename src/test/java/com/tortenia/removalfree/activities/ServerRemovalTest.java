/*
 * Runs the editor's AI removal against a local prediction server, which is started once per class
 * as a separate Java process, and against two failures built in the tests: a port that was just
 * closed and an HttpServer that reports a failed prediction. Each test stores the endpoint in
 * preferences before it opens the editor, turns on the AI switch and paints a stroke, and await
 * then pumps the main looper while the request runs on other threads. Results are checked with a
 * colour tolerance, not equality, and after success and after failure the window must accept
 * touches again.
 */
package com.tortenia.removalfree.activities;

import static com.tortenia.removalfree.activities.RemovalActivityTest.fill;
import static com.tortenia.removalfree.activities.RemovalActivityTest.openFromLauncher;
import static com.tortenia.removalfree.activities.RemovalActivityTest.shown;
import static com.tortenia.removalfree.activities.RemovalActivityTest.stroke;
import static com.tortenia.removalfree.activities.RemovalActivityTest.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.sun.net.httpserver.HttpServer;
import com.tortenia.removalfree.R;
import com.tortenia.removalfree.touchview.TouchImageView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Step 5: with the AI switch on, lifting the finger sends the photo and the mask to the prediction endpoint
 * (here the stand-in stubs/server/LamaServer.java, started as its own process) and shows the image it returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRemovalTest {
    /**
     * Shared by all tests of the class: created in startServer, destroyed in stopServer.
     */
    private static Process server;
    private static String endpoint;

    @BeforeClass
    public static void startServer() throws Exception {
        // Standard error is inherited so that server errors appear in the test output; only
        // standard output is read, for the endpoint.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/LamaServer.java", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Only the first stdout line is read, and it is taken as the non-space text after
        // "endpoint: " up to a closing parenthesis. For example, "(endpoint: X)" gives X. readLine
        // blocks until the line arrives and returns null if the process ends first, in which case
        // matcher throws.
        Matcher m = Pattern.compile("endpoint: (\\S+)\\)").matcher(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
        assertTrue(m.find());
        endpoint = m.group(1);
    }

    @AfterClass
    public static void stopServer() {
        // destroy asks the process to end and does not wait for it to exit.
        server.destroy();
    }

    /**
     * commit writes synchronously, so the URL is stored before the editor is created; then the
     * object tool is chosen and the AI switch is tapped on.
     */
    static RemovalActivity objectToolWithAi(String predictionsUrl) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit()
                .putString("PREFERENCE_PREDICTIONS_URL", predictionsUrl).commit();
        RemovalActivity editor = openFromLauncher(writePhoto(300, 200));
        editor.findViewById(R.id.removeObjectImageView).performClick();
        editor.mViewBinding.aiSwitch.performClick();
        return editor;
    }

    /** The request runs on real IO threads (no poll wait with the stand-in: it answers "succeeded" at once). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms of wall time for up to 30 s and advances the main looper by 10 ms each
        // round, so callbacks posted from the IO threads run; the final 400 ms idle runs callbacks
        // posted with short delays before the check.
        for (long end = System.currentTimeMillis() + 30_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(done.getAsBoolean());
    }

    /**
     * The largest per-channel RGB difference, with alpha ignored. For example, 0xFF102030 against
     * 0xFF182028 gives max(8, 0, 8) = 8.
     */
    static int diff(int a, int b) {
        return Math.max(Math.abs(Color.red(a) - Color.red(b)), Math.max(Math.abs(Color.green(a) - Color.green(b)), Math.abs(Color.blue(a) - Color.blue(b))));
    }

    /**
     * The image travels as JPEG (q90): outside the box every pixel more than 2 px from a colour edge of the
     * photo stays within 16 per channel (chroma subsampling blurs the edges themselves).
     */
    static void assertUnchangedOutside(Bitmap photo, Bitmap result, Rect box) {
        // The result is read with the photo's width and height, so a smaller result makes
        // getPixels throw.
        int w = photo.getWidth(), h = photo.getHeight();
        int[] p = new int[w * h], r = new int[w * h];
        photo.getPixels(p, 0, w, 0, 0, w, h);
        result.getPixels(r, 0, w, 0, 0, w, h);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // A pixel is an edge when any neighbour in its 5x5 window differs from it by more
                // than 40 in a channel; neighbours clamp at the borders, so at x = 0 the dx = -2
                // neighbour is column 0 itself.
                boolean edge = false;
                for (int dx = -2; dx <= 2; dx++) {
                    for (int dy = -2; dy <= 2; dy++) {
                        edge |= diff(p[y * w + x], p[Math.min(h - 1, Math.max(0, y + dy)) * w + Math.min(w - 1, Math.max(0, x + dx))]) > 40;
                    }
                }
                // Skips pixels inside the box and near edges; the message gives x,y of the first
                // pixel that fails.
                if (!box.contains(x, y) && !edge) {
                    assertTrue(x + "," + y, diff(p[y * w + x], r[y * w + x]) <= 16);
                }
            }
        }
    }

    @Test
    public void theServerFillsThePaintedRegionAndTheRestStaysAndTheEditorGoesOn() throws Exception {
        RemovalActivity editor = objectToolWithAi(endpoint);
        Bitmap photo = editor.getMOriginBitmap();
        // Column 125, sampled below, is about 0.42 of the 300 px width, so it lies on the stroke.
        stroke(editor, 0.42f, 0.3f, 0.42f, 0.7f);
        await(() -> editor.mRemovedHistoryList.size() == 1);

        Bitmap result = shown(editor);
        for (int y = 50; y <= 150; y += 10) {
            assertTrue(Color.blue(result.getPixel(125, y)) > Color.red(result.getPixel(125, y)));
        }
        // Rect excludes its right and bottom edges, so only x 80..175 may differ from the photo.
        assertUnchangedOutside(photo, result, new Rect(80, 0, 176, 200));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // With the switch off, a fill at 0.8 of the width (x 240 on the photo) must still change
        // that pixel, so the editor keeps working after the server round.
        editor.mViewBinding.aiSwitch.performClick();
        fill(editor, 0.8f, 0.4f, 0.8f, 0.6f);
        assertNotEquals(Color.YELLOW, shown(editor).getPixel(240, 100));
    }

    @Test
    public void zoomedInTheMaskStaysOnThePaintedPartOfTheImage() throws Exception {
        RemovalActivity editor = objectToolWithAi(endpoint);
        Bitmap photo = editor.getMOriginBitmap();
        TouchImageView view = editor.mViewBinding.imageView;
        // Maps photo row 100 through the current matrix to get its on-screen y, which is the pivot
        // of the zoom.
        float[] row100 = {0, 100};
        view.touchMatrix.mapPoints(row100);
        // zoomed in twice on the right half, as a pinch leaves it: the view shows x 150..300 of the photo
        view.touchMatrix.postScale(2f, 2f, view.getWidth(), row100[1]);
        // fixTranslation keeps the scaled matrix inside the view and setImageMatrix shows it, so
        // the zoom is set through the view's fields with no gesture.
        view.fixTranslation();
        view.setImageMatrix(view.touchMatrix);
        editor.mViewBinding.brushSizeView.getRadioButton4().performClick();
        // With x 150..300 shown, 0.6 of the view width is 150 + 0.6 * 150 = 240 on the photo, the
        // column sampled below.
        stroke(editor, 0.6f, 0.15f, 0.6f, 0.85f);
        await(() -> editor.mRemovedHistoryList.size() == 1);

        Bitmap result = shown(editor);
        for (int y = 65; y < 140; y += 10) {
            assertTrue(Color.blue(result.getPixel(240, y)) > Color.red(result.getPixel(240, y)));
        }
        // x 205..275 and y 15..185 may change; everything else must match the photo.
        assertUnchangedOutside(photo, result, new Rect(205, 15, 276, 186));
    }

    @Test
    public void withTheServerDownTheErrorDialogShowsAndTouchesComeBack() throws Exception {
        // The port is bound and closed at once, so the URL points to a port where no server
        // listens.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        RemovalActivity editor = objectToolWithAi("http://localhost:" + closedPort + "/v1/predictions");
        stroke(editor, 0.42f, 0.3f, 0.42f, 0.7f);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals(editor.getString(R.string.ORNetworkError), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(View.GONE, editor.mViewBinding.circularProgressBar.getVisibility());
        // A failed request adds no history entry.
        assertTrue(editor.mRemovedHistoryList.isEmpty());
    }

    @Test
    public void aFailedPredictionEndsInTheErrorDialogInsteadOfPollingOn() throws Exception {
        // Port 0 lets the system choose. POST gets 201 with a get URL pointing back at this
        // server, and any other method gets 200 with status failed, so the editor's first poll
        // sees the failure.
        HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String base = "http://localhost:" + failing.getAddress().getPort() + "/v1/predictions";
        failing.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestMethod().equals("POST") ? "{\"urls\":{\"get\":\"" + base + "/1\"}}" : "{\"status\":\"failed\"}").getBytes();
            exchange.sendResponseHeaders(exchange.getRequestMethod().equals("POST") ? 201 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        try {
            RemovalActivity editor = objectToolWithAi(base);
            stroke(editor, 0.42f, 0.3f, 0.42f, 0.7f);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            assertEquals(View.GONE, editor.mViewBinding.circularProgressBar.getVisibility());
            assertTrue(editor.mRemovedHistoryList.isEmpty());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            failing.stop(0);
        }
    }
}
