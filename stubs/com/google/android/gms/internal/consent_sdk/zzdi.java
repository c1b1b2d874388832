// Stand-in for com.google.android.gms.internal.consent_sdk.zzdi (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** A provider whose delegate is set after it was handed out, which breaks a dependency cycle. */
public final class zzdi implements zzdn {
    private zzdn delegate;

    public static void zzb(zzdi provider, zzdn delegate) {
        if (provider.delegate != null) {
            throw new IllegalStateException();
        }
        provider.delegate = delegate;
    }

    @Override
    public Object zza_3() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.zza_3();
    }
}
