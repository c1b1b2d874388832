// Stand-in for com.google.android.gms.internal.consent_sdk.zzal (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** Where the consent answers are kept. */
public class zzal {
}
