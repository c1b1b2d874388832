package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's settings live in the default preferences file of androidx PreferenceManager.
 */
public final class PreferenceHelper {
    public static SharedPreferences getPreferences(Context context) {
        // This is the same file that PreferencesProvider reads.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key) {
        // A key that was never set reads as false.
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /** Name of that default file, as PreferenceManager builds it. */
    public static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
