// Stand-in for com.google.android.gms.internal.consent_sdk.zzdn (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** A provider of one dependency of the consent form. */
public interface zzdn {
    Object zza_3();
}
