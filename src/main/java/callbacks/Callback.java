package callbacks;

import androidx.preference.Preference;

/**
 * Told of a click on a preference.
 */
public interface Callback {
    /**
     * The clicked preference is passed in, so one callback can tell several preferences apart.
     */
    void onPreferenceClick(Preference preference);
}
