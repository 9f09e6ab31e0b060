/*
 * Provides the settings screen, built from the preference XML resource. Taps on the keys
 * "shareus", "rateus" and "writeus" open a share chooser, the app's market page or an email
 * chooser. Every other key goes to the default handling. After creation, the "version" entry shows
 * a fixed version string as its summary.
 */
package adjustment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.tortenia.removalfree.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        // A switch on a null String throws NullPointerException, so keyless preferences go to the
        // default handling first.
        if (preference.getKey() == null) {
            return super.onPreferenceTreeClick(preference);
        } else {
            switch (preference.getKey()) {
                case "shareus":
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.ISShareAppTitle));
                    // The shared text is the title followed by a market link built from this app's
                    // package name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.ISShareAppTitle) + " " + "market://details?id=" + requireContext().getPackageName());
                    startActivity(Intent.createChooser(shareIntent, "Share"));
                    break;
                case "rateus":
                    Uri marketUri = Uri.parse("market://details?id=" + requireContext().getPackageName());
                    Intrinsics.checkNotNullExpressionValue(marketUri, "parse(CCommon.marketURL())");
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    // With no app registered for market: links, startActivity throws
                    // ActivityNotFoundException, which becomes a toast instead of a crash.
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(getActivity(), "Unable to find market app on this device", Toast.LENGTH_LONG).show();
                    }
                    break;
                case "writeus":
                    String subject = "Object Removal Feedback";
                    // The body is plain text, so its lines are joined with line breaks.
                    String body = "Please write your feedback here." + "\n" + "\n" + "\n" + "\n";
                    // os.version is the system property for the kernel version, and INCREMENTAL is
                    // the build's own version string.
                    body = body + "Device Info:" + "\n" + "OS Version: " + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")";
                    body = body + "\n" + "OS API Level: " + Build.VERSION.SDK_INT;
                    body = body + "\n" + "Device: " + Build.DEVICE;
                    body = body + "\n" + "Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")";
                    String to = "feedback@mail.example";

                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/plain");
                    // EXTRA_EMAIL takes a String array of recipients, not a single String.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, body);

                    try {
                        // If no app can take the chooser, the catch turns the failure into a
                        // toast.
                        startActivity(Intent.createChooser(emailIntent, "Send email using..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getActivity(), "No email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                   // Unknown keys return the default result without running any of the actions
                   // above.
                   return super.onPreferenceTreeClick(preference);
            }
        }
        // Handled keys still pass through to the superclass, and its result is returned.
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate inflates the preferences through onCreatePreferences, so this lookup only
        // finds "version" after that call.
        final Preference myPref = this.findPreference("version");
        if (myPref != null) {
            myPref.setSummary("1.6.2");
        }
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.setPreferencesFromResource(R.xml.preference, rootKey);
    }
}
