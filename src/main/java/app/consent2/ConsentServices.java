/*
 * Bundles the three collaborators parseResponse uses: a service that receives write and clear
 * actions, the store passed along with them, and preferences.
 */
package app.consent2;

import com.google.android.gms.internal.consent_sdk.zzak;
import com.google.android.gms.internal.consent_sdk.zzam;
import com.google.android.gms.internal.consent_sdk.zze;

public final class ConsentServices {
    public final zze service;
    public final zzak store;
    public final zzam preferences;

    public ConsentServices(zze service, zzak store, zzam preferences) {
        this.service = service;
        this.store = store;
        this.preferences = preferences;
    }
}
