// Stand-in for com.google.android.gms.internal.consent_sdk.zze (User Messaging Platform internals,
// com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.gms.internal.consent_sdk;

/** The consent action service that runs the consent request. */
public class zze {
}
