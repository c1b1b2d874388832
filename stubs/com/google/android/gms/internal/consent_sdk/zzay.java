// Stand-in for com.google.android.gms.internal.consent_sdk.zzay (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** A consent form ready to be loaded. */
public class zzay {
}
