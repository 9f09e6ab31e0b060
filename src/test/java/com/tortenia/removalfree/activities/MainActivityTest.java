/*
 * Drives the launcher screen under Robolectric. Each test builds MainActivity through its full
 * start-up, taps one view, and checks what follows: the intent it starts, the preferences it
 * stores, or the log line it writes. The gallery and camera tests feed fake results back through
 * the shadow activity, so the editor intent they check is the one MainActivity builds from that
 * result. The sign-in test reads the same "MyPreferences" store the activity writes, and it
 * deletes today's sign key to replay a second day.
 */
package com.tortenia.removalfree.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.tortenia.removalfree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start, resume and visible, so the view binding is filled and the click
     * listeners are wired before any test taps a view.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startingFetchesTheRemoteConfigAndLogsTheResult() {
        start();
        // Idling the main looper lets the remote-config completion callback run; before that the
        // log line the next assertion looks for has not been written.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals("Config params updated: false")));
    }

    @Test
    public void galleryPickOpensTheEditorWithTheImageUri() {
        MainActivity activity = start();
        activity.viewBinding.galleryButton.performClick();
        // The gallery tap must start an activity for result; the recorded intent is passed back to
        // receiveResult below so the result matches its request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Returning RESULT_OK with the URI as data is what makes MainActivity start the editor,
        // and the URI must come back unchanged as the imageUri string extra.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tortenia.removalfree.activities.RemovalActivity", editor.getComponent().getClassName());
        assertEquals(picked.toString(), editor.getStringExtra("imageUri"));
    }

    @Test
    public void cameraAsksForThePermissionFirstThenShootsIntoTheCache() {
        MainActivity activity = start();
        activity.viewBinding.cameraButton.performClick();
        // The camera tap asks for the CAMERA permission under cameraRequestCode instead of
        // starting the camera straight away.
        assertEquals(activity.cameraRequestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission screen

        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        // The grant result 0 equals PackageManager.PERMISSION_GRANTED, so the callback takes its
        // granted branch and starts the camera.
        activity.onRequestPermissionsResult(activity.cameraRequestCode, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The EXTRA_OUTPUT URI is where the capture is written; a null result intent is enough
        // because the editor is handed this same URI, not anything from the result data.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(output.toString(), shadowOf(activity).getNextStartedActivity().getStringExtra("imageUri"));
    }

    @Test
    public void signInAddsOneCoinADayAndStopsAtFifty() {
        MainActivity activity = start();
        SharedPreferences preferences = activity.getSharedPreferences("MyPreferences", 0);
        activity.viewBinding.welcomeSignView.performClick();
        assertEquals(11, preferences.getInt("PREFERENCE_LOCAL_COINS", 0));
        assertEquals("11 Coins", activity.viewBinding.welcomeSignView.getCoinsText());

        activity.viewBinding.welcomeSignView.performClick();
        // A second tap on the same day leaves the balance at 11 and shows the already-signed
        // dialog, because today's sign key is already set.
        assertEquals(11, preferences.getInt("PREFERENCE_LOCAL_COINS", 0));
        assertEquals(activity.getString(R.string.ORAlreadySignedTitle),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Removing today's key acts as a new day, and presetting 50 tests the cap: the tap still
        // marks the day as signed, but the balance stays at 50 instead of becoming 51.
        preferences.edit().remove(MainActivity.getTodaySignKey()).putInt("PREFERENCE_LOCAL_COINS", 50).commit();
        activity.viewBinding.welcomeSignView.performClick();
        assertEquals(50, preferences.getInt("PREFERENCE_LOCAL_COINS", 0));
        assertTrue(preferences.getBoolean(MainActivity.getTodaySignKey(), false));
    }

    @Test
    public void settingsButtonOpensTheSettings() {
        MainActivity activity = start();
        activity.viewBinding.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
