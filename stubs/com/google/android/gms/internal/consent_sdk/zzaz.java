// Stand-in for com.google.android.gms.internal.consent_sdk.zzaz (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** Makes a consent form for the request from its dependencies. */
public final class zzaz implements zzdn {
    public final zzdk applicationFactory;
    public final zzdn executorProvider;
    public final zzdn applicationProvider;
    public final zzdn handlerProvider;
    public final zzdk requestFactory;
    public final zzbs formLoader;

    public zzaz(zzdk applicationFactory, zzdn executorProvider, zzdn applicationProvider, zzdn handlerProvider, zzdk requestFactory, zzbs formLoader) {
        this.applicationFactory = applicationFactory;
        this.executorProvider = executorProvider;
        this.applicationProvider = applicationProvider;
        this.handlerProvider = handlerProvider;
        this.requestFactory = requestFactory;
        this.formLoader = formLoader;
    }

    @Override
    public Object zza_3() {
        return new zzay();
    }
}
