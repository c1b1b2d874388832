// Stand-in for an internal collection class of the User Messaging Platform SDK
// (com.google.android.ump:user-messaging-platform), which is not served here.
// app.collect.CompatUtil only hands one to Spliterators as a Collection.
package com.google.android.gms.internal.consent_sdk;

import java.util.AbstractCollection;

public abstract class zzcx extends AbstractCollection {
}
