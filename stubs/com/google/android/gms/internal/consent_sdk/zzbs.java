// Stand-in for com.google.android.gms.internal.consent_sdk.zzbs (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** Gives the loader of the consent form. */
public final class zzbs implements zzdn {
    public final zzdn applicationProvider;
    public final zzap defaults;
    public final zzby loader;

    public zzbs(zzdn applicationProvider, zzap defaults, zzby loader) {
        this.applicationProvider = applicationProvider;
        this.defaults = defaults;
        this.loader = loader;
    }

    @Override
    public Object zza_3() {
        return loader;
    }
}
