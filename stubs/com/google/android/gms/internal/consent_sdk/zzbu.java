// Stand-in for com.google.android.gms.internal.consent_sdk.zzbu (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

/** Provides the application held by the application factory. */
public final class zzbu implements zzdn {
    private final zzdk applicationFactory;

    public zzbu(zzdk applicationFactory) {
        this.applicationFactory = applicationFactory;
    }

    @Override
    public Object zza_3() {
        return (Application) applicationFactory.zza_3();
    }
}
