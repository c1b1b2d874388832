// Stand-in for com.google.android.gms.internal.consent_sdk.zzam (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** The consent preferences the SDK keeps. */
public class zzam {
}
