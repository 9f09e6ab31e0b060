package prefs;

import androidx.preference.Preference;

/** Stand-in for androidx.preference's Preference.SummaryProvider in the form MultiTypeFactory implements. */
public interface SummarySource {
    CharSequence provideSummary(Preference preference);
}
