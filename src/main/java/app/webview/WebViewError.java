/*
 * An immutable record of one WebView load error: the error code, its description, the URL that
 * failed and whether it was the main frame. Any of the four fields may be null.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewError {

    public final Integer errorCode;
    public final String description;
    public final String failingUrl;
    public final Boolean isForMainFrame;

    public WebViewError(Integer errorCode, String description, String failingUrl, Boolean isForMainFrame) {
        this.errorCode = errorCode;
        this.description = description;
        this.failingUrl = failingUrl;
        this.isForMainFrame = isForMainFrame;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WebViewError)) return false;

        WebViewError that = (WebViewError) obj;
        // Two errors are equal when all four fields match, and Intrinsics.areEqual treats two
        // nulls as equal.
        return Intrinsics.areEqual(this.errorCode, that.errorCode)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.failingUrl, that.failingUrl)
                && Intrinsics.areEqual(this.isForMainFrame, that.isForMainFrame);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier and uses 0 for a null field, so equal
        // errors hash alike.
        int code = errorCode == null ? 0 : errorCode.hashCode();
        code = 31 * code + (description == null ? 0 : description.hashCode());
        code = 31 * code + (failingUrl == null ? 0 : failingUrl.hashCode());
        code = 31 * code + (isForMainFrame == null ? 0 : isForMainFrame.hashCode());
        return code;
    }

    @Override
    public String toString() {
        return "WebViewError(errorCode=" + errorCode + ", description=" + description + ", failingUrl=" + failingUrl + ", isForMainFrame=" + isForMainFrame + ")";
    }
}
