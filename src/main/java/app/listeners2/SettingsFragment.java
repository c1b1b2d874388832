/*
 * Builds the settings screen from a preference XML resource. It attaches change listeners to the
 * drop-downs keyed "language_code", "KEY_APP_THEME" and "KEY_DAY_NIGHT", and click listeners to
 * the entries "shareApp", "moreApps" and "feedback".
 */
package app.listeners2;

import android.os.Bundle;

import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

public final class SettingsFragment extends PreferenceFragmentCompat
{
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String s) {
        // Inflates the preference XML and makes it the current screen (with a key, only the
        // nested screen with that key).
        setPreferencesFromResource(2132148233, s);
        // Each lookup is null-checked because findPreference returns null when the key is absent
        // from the inflated screen, as when s selects a nested screen without it.
        final DropDownPreference dropDownPreference = (DropDownPreference)this.findPreference("language_code");
        if (dropDownPreference != null) {
            // The SettingsPreferenceListener instances share this fragment and differ only by mode
            // 0 to 3. The next two keys use ConfigHandler with codes 5 and 6 instead.
            dropDownPreference.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 0));
        }
        final DropDownPreference dropDownPreference2 = (DropDownPreference)this.findPreference("KEY_APP_THEME");
        if (dropDownPreference2 != null) {
            dropDownPreference2.setOnPreferenceChangeListener(new ConfigHandler(5));
        }
        final DropDownPreference dropDownPreference3 = (DropDownPreference)this.findPreference("KEY_DAY_NIGHT");
        if (dropDownPreference3 != null) {
            dropDownPreference3.setOnPreferenceChangeListener(new ConfigHandler(6));
        }
        final Preference o = this.findPreference("shareApp");
        if (o != null) {
            o.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 1));
        }
        final Preference o2 = this.findPreference("moreApps");
        if (o2 != null) {
            o2.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 2));
        }
        final Preference o3 = this.findPreference("feedback");
        if (o3 != null) {
            o3.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 3));
        }
    }
}
