// Stand-in for com.google.android.gms.internal.consent_sdk.zzdl (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

public final class zzdl {
    public static zzdk zzb(Object instance) {
        return new zzdk(instance);
    }
}
