/*
 * Answers a web page's file-chooser request by handing back one fixed file. Only
 * onFileChooserRequested does any work. It parks the chooser callback on the activity, turns the
 * stored path into a content URI through FileProvider, delivers that URI or null, and then clears
 * the activity's field again. Every other MessageListener event is ignored, apart from null checks
 * on some arguments.
 */
package app.pdf.listeners;

import app.webview.MessageListener;
import app.webview.PageRange;
import app.webview.WebViewError;
import app.webview.ZoomScale;
import app.webview.DocumentTitle;
import app.webview.Rotation;
import app.webview.ScrollMode;
import app.webview.SpreadMode;

import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerCallbacks implements MessageListener {
    public final PdfViewMainActivity activity;
    /**
     * The file offered to the page. If no file exists at this path, the chooser is answered with
     * null.
     */
    public final String path;

    public ImagePickerCallbacks(PdfViewMainActivity pdfViewMainActivity, String path) {
        this.activity = pdfViewMainActivity;
        this.path = path;
    }

    @Override // app.webview.MessageListener
    public final void onDocumentStateChanged(WebViewError error) {
    }

    @Override // app.webview.MessageListener
    public final void onFindBarClosed() {
    }

    @Override // app.webview.MessageListener
    public final void onFindBarOpened() {
    }

    @Override // app.webview.MessageListener
    public final void onFindProgressShown() {
    }

    @Override // app.webview.MessageListener
    public final void onFindResultReported(boolean z) {
    }

    @Override // app.webview.MessageListener
    public final void onFindTextChanged(String str) {
    }

    @Override // app.webview.MessageListener
    public final void onPageChanged(int i) {
    }

    @Override // app.webview.MessageListener
    public final void onPageRangeChanged(PageRange old, PageRange pageRangeRef) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(pageRangeRef, "pageRangeRef");
    }

    @Override // app.webview.MessageListener
    public final void onScaleChanged(ZoomScale old, ZoomScale zoomRef) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(zoomRef, "zoomRef");
    }

    @Override // app.webview.MessageListener
    public final void onScrollModeChanged(ScrollMode scrollMode) {
        Intrinsics.checkNotNullParameter(scrollMode, "scrollMode");
    }

    @Override // app.webview.MessageListener
    public final void onSpreadModeChanged(SpreadMode spreadMode) {
        Intrinsics.checkNotNullParameter(spreadMode, "spreadMode");
    }

    @Override // app.webview.MessageListener
    public final void onPdfBytesLoaded(byte[] bytes) {
    }

    @Override // app.webview.MessageListener
    public final void onTextChanged(String str) {
    }

    @Override // app.webview.MessageListener
    public final void onZoomChanged(int i, int i2, boolean z) {
    }

    @Override // app.webview.MessageListener
    public final void onFindCountChanged(int i, int i2) {
    }

    // Answers the web page's file chooser with the file at the stored path.
    @Override // app.webview.MessageListener
    public final boolean onFileChooserRequested(ValueCallback fileChooserCallback) {
        // The callback is stored on the activity first and read back from there below, so any code
        // that shares that field sees the pending request until this method ends.
        this.activity.fileChooserCallback = fileChooserCallback;
        String path = this.path;
        PdfViewMainActivity pdfViewMainActivity = this.activity;
        Uri udrawable = null;
        try {
            File file = new File(path);
            // A missing file leaves udrawable null, which leads to the null answer below rather
            // than to an exception.
            if (file.exists()) {
                // The authority is the package name plus ".provider", so a package p.q gives
                // p.q.provider, and it has to match a provider the app declares. A file outside
                // that provider's configured paths makes getUriForFile throw; the catch turns that
                // into a null URI.
                udrawable = FileProvider.getUriForFile(pdfViewMainActivity, pdfViewMainActivity.getPackageName() + ".provider", file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (udrawable != null) {
            Log.d("ImagePicker", "Drawable URI: " + udrawable);
            ValueCallback valueCallback = this.activity.fileChooserCallback;
            if (valueCallback != null) {
                // The page receives a one-element array, so exactly one file is selected.
                valueCallback.onReceiveValue(new Uri[]{udrawable});
            }
        } else {
            Log.e("ImagePicker", "Failed to get URI from drawable");
            ValueCallback valueCallback2 = this.activity.fileChooserCallback;
            if (valueCallback2 != null) {
                // A null value still answers the request, with no file selected.
                valueCallback2.onReceiveValue(null);
            }
        }
        // Cleared only after the request has been answered, so the activity does not keep a
        // callback that has already received its value.
        this.activity.fileChooserCallback = null;
        return true;
    }

    @Override // app.webview.MessageListener
    public final void onRotationChanged(Rotation rotation) {
        Intrinsics.checkNotNullParameter(rotation, "rotation");
    }

    @Override // app.webview.MessageListener
    public final void onTitleChanged(DocumentTitle title) {
    }
}
