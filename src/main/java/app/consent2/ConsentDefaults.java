package app.consent2;

import com.google.android.gms.internal.consent_sdk.zzap;

/**
 * The one default-settings instance of the consent forms.
 */
public final class ConsentDefaults {
    /**
     * Created once when the class loads; every consent form shares this one instance.
     */
    public static final zzap INSTANCE = new zzap();

    private ConsentDefaults() {
    }
}
