package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;

/**
 * Lazily supplies the app's default shared preferences (kind 1, the store that holds KEY_APP_THEME).
 */
public final class PreferencesProvider implements Function0<SharedPreferences> {
    public final int kind;
    public final Context context;

    public PreferencesProvider(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public SharedPreferences invoke() {
        // kind is not read here; every instance returns the default preferences of its context.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
