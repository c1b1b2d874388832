// Stand-in for com.google.android.gms.internal.consent_sdk.zzak (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** The store of the consent form's state. */
public class zzak {
}
