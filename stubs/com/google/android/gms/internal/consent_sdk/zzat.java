// Stand-in for com.google.android.gms.internal.consent_sdk.zzat (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** Gives the consent form for a request. */
public interface zzat {
    zzay zza_4();
}
