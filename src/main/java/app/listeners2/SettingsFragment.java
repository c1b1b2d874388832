package app.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import D0.v_2;
import D0.z_2;
import app.preferences.PreferenceHelper;

/**
 * Settings screen: inflates the preference XML through the helper, makes the result the current
 * screen, then attaches listeners by key.
 */
public final class SettingsFragment extends v_2
{
    @Override
    public final void p(String s) {
        final PreferenceHelper helper = this.m0;
        // The helper exists only after the superclass has been created, so an early call fails
        // here instead of later.
        if (helper == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        final Context prefContext = this.requireContext();
        // The helper's e flag stays set only while the hierarchy is inflated and attached, and is
        // cleared after any pending editor is applied.
        helper.e = true;
        final z_2 inflater = new z_2(prefContext, helper);
        final XmlResourceParser xml = prefContext.getResources().getXml(2132148233);
        final PreferenceGroup group;
        try {
            group = inflater.c(xml);
        }
        finally {
            // The parser is closed even when inflation throws.
            xml.close();
        }
        final PreferenceScreen inflatedScreen = (PreferenceScreen)group;
        Preference preference = inflatedScreen;
        preference.k(helper);
        final SharedPreferences.Editor d = helper.d;
        if (d != null) {
            d.apply();
        }
        helper.e = false;
        // With a key, only the nested screen with that key is shown. A key that finds nothing also
        // throws, because instanceof is false for null.
        if (s != null) {
            preference = inflatedScreen.x(s);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(C.a_2.m("Preference object with key ", s, " is not a PreferenceScreen"));
            }
        }
        final PreferenceScreen preferenceScreen = (PreferenceScreen)preference;
        final PreferenceHelper current = this.m0;
        final PreferenceGroup previous = current.g;
        // Setting the screen that is already current does nothing. Otherwise the previous screen
        // gets n() before it is replaced.
        if (preferenceScreen != previous) {
            if (previous != null) {
                previous.n();
            }
            current.g = preferenceScreen;
            if (preferenceScreen != null) {
                this.o0 = true;
                // At most one message 1 is queued on the handler, and only while p0 is set.
                if (this.p0) {
                    final Handler handler = this.r0;
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
        // A key that is not found leaves that preference without a listener. A key that maps to a
        // different preference type fails the cast.
        final DropDownPreference dropDownPreference = (DropDownPreference)this.o("language_code");
        if (dropDownPreference != null) {
            dropDownPreference.q = new SettingsPreferenceListener(this, 0);
        }
        final DropDownPreference dropDownPreference2 = (DropDownPreference)this.o("KEY_APP_THEME");
        if (dropDownPreference2 != null) {
            dropDownPreference2.q = new ConfigHandler(5);
        }
        final DropDownPreference dropDownPreference3 = (DropDownPreference)this.o("KEY_DAY_NIGHT");
        if (dropDownPreference3 != null) {
            dropDownPreference3.q = new ConfigHandler(6);
        }
        final Preference o = this.o("shareApp");
        if (o != null) {
            o.r = new SettingsPreferenceListener(this, 1);
        }
        final Preference o2 = this.o("moreApps");
        if (o2 != null) {
            o2.r = new SettingsPreferenceListener(this, 2);
        }
        final Preference o3 = this.o("feedback");
        if (o3 != null) {
            o3.r = new SettingsPreferenceListener(this, 3);
        }
    }
}
