package com.google.android.gms.internal.ads;

// Stand-in for an internal class of the Google Mobile Ads SDK, which is not served here.
// AdConfig keeps one as its payload; no caller reads a member of it.
public final class CancelListener {
}
