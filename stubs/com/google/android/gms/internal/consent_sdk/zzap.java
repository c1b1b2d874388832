// Stand-in for com.google.android.gms.internal.consent_sdk.zzap (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** The default settings of the consent form. */
public final class zzap {
}
