/*
 * Starts the settings activity, finds its settings fragment in the content container and checks
 * the preference screen. It must hold four rows: share, rate and write each start an activity, and
 * the version row shows the app version as its summary. Clicks go straight to
 * onPreferenceTreeClick, and each check reads the next started activity from the shadow, so click
 * order must match read order.
 */
package adjustment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.tortenia.removalfree.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen as the launcher's settings button opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void rowsShareRateWriteAndShowTheVersion() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment is looked up in android.R.id.content, so the activity must have put it
        // there during setup.
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        PreferenceScreen screen = fragment.getPreferenceScreen();
        assertEquals(4, screen.getPreferenceCount());

        fragment.onPreferenceTreeClick(screen.findPreference("shareus"));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT. Its text must end with a space
        // followed by the store link.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        String storeLink = "market://details?id=com.tortenia.removalfree";
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + storeLink));

        fragment.onPreferenceTreeClick(screen.findPreference("rateus"));
        // The rate row opens that same store link directly as the intent's data.
        assertEquals(storeLink, shadowOf(activity).getNextStartedActivity().getDataString());

        fragment.onPreferenceTreeClick(screen.findPreference("writeus"));
        // The write row also goes through a chooser, and the wrapped intent carries the recipient
        // list.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Preference version = screen.findPreference("version");
        assertEquals("1.6.2", version.getSummary());
    }
}
