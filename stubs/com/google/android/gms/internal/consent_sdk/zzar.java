// Stand-in for com.google.android.gms.internal.consent_sdk.zzar (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** The options of the consent form. */
public final class zzar {
}
