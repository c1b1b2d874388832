// Stand-in for com.google.android.gms.internal.ads.zzflr (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

// Runs measurement script text in an ad web view.
public final class zzflr {
    public static void zzk(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
