package app.consent;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

import app.scan.listeners.AdsInitListener;

/**
 * The one consent state of the process (built by LazyValueProvider case 0): the UMP consent
 * information and the flag set once ads may be requested, so the ads SDK is initialised and the
 * splash moves on only once, whichever consent outcome comes first.
 */
public final class ConsentInfoHolder {
    /**
     * Null until it is built; the process-wide consent state is reached through this field.
     */
    public static ConsentInfoHolder instance;
    public ConsentInformation consentInformation;
    public AtomicBoolean adsRequested;

    public static void initializeAds(Activity activity) {
        // The listener is called once the ads SDK has finished initialising.
        MobileAds.initialize(activity, new AdsInitListener());
    }
}
