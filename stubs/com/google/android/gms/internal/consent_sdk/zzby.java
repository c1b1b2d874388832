// Stand-in for com.google.android.gms.internal.consent_sdk.zzby (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** Loads the consent form from its dependencies. */
public final class zzby implements zzdn {
    public final zzdk applicationFactory;
    public final zzdn applicationProvider;
    public final zzap defaults;
    public final zzar options;
    public final zzdn storeProvider;
    public final zzal consentStore;
    public final zzdi formProvider;
    public final zzdn handlerProvider;

    public zzby(zzdk applicationFactory, zzdn applicationProvider, zzap defaults, zzar options, zzdn storeProvider, zzal consentStore, zzdi formProvider, zzdn handlerProvider) {
        this.applicationFactory = applicationFactory;
        this.applicationProvider = applicationProvider;
        this.defaults = defaults;
        this.options = options;
        this.storeProvider = storeProvider;
        this.consentStore = consentStore;
        this.formProvider = formProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object zza_3() {
        return this;
    }
}
