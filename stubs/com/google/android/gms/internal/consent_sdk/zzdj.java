// Stand-in for com.google.android.gms.internal.consent_sdk.zzdj (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** A provider that asks its delegate once and then keeps the answer. */
public final class zzdj implements zzdn {
    private final zzdn delegate;
    private volatile Object instance;

    private zzdj(zzdn delegate) {
        this.delegate = delegate;
    }

    public static zzdn zzb(zzdn delegate) {
        return delegate instanceof zzdj ? delegate : new zzdj(delegate);
    }

    @Override
    public synchronized Object zza_3() {
        if (instance == null) {
            instance = delegate.zza_3();
        }
        return instance;
    }
}
