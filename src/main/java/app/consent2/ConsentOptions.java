package app.consent2;

import com.google.android.gms.internal.consent_sdk.zzar;

/**
 * The one options instance of the consent forms.
 */
public final class ConsentOptions {
    /**
     * Created once when the class loads; every consent form shares this one instance.
     */
    public static final zzar INSTANCE = new zzar();

    private ConsentOptions() {
    }
}
