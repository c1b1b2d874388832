/*
 * Holds one WebView reference in a final field so it can be passed around.
 */
package app.webview;

import android.webkit.WebView;

public final class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
