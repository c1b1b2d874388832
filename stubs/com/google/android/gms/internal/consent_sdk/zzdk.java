// Stand-in for com.google.android.gms.internal.consent_sdk.zzdk (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** A provider that always gives the one instance it holds. */
public final class zzdk implements zzdn {
    private final Object instance;

    public zzdk(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object zza_3() {
        return instance;
    }
}
