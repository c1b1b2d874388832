/*
 * Receives the PDF bytes produced by the web viewer and passes them to background work.
 * onPdfBytesLoaded stores the bytes in the public pdfBytes field. It then launches an
 * ImageProcessor coroutine on the IO dispatcher, giving it the activity and this listener, through
 * which the stored bytes can be reached. All other MessageListener events are ignored or only
 * null-check their arguments, and file-chooser requests are declined.
 */
package app.pdf.listeners;

import app.webview.DocumentTitle;
import app.webview.MessageListener;
import app.webview.PageRange;
import app.webview.Rotation;
import app.webview.ScrollMode;
import app.webview.SpreadMode;
import app.webview.WebViewError;
import app.webview.ZoomScale;

import android.webkit.ValueCallback;

import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class PdfViewerCallbacks implements MessageListener {
    /**
     * Holds the most recent bytes from onPdfBytesLoaded. It is null until the first load and is
     * overwritten by each later one.
     */
    public byte[] pdfBytes;
    public final PdfViewMainActivity activity;
    /**
     * Must not be null; the constructor throws if it is.
     */
    public final String pdfTitle;

    public PdfViewerCallbacks(PdfViewMainActivity pdfViewMainActivity, String pdfTitle) {
        Intrinsics.checkNotNullParameter(pdfTitle, "pdfTitle");
        this.activity = pdfViewMainActivity;
        this.pdfTitle = pdfTitle;
    }

    @Override // app.webview.MessageListener
    public final void onDocumentStateChanged(WebViewError error) {
    }

    @Override // app.webview.MessageListener
    public final boolean onFileChooserRequested(ValueCallback valueCallback) {
        // Returning false leaves the file-chooser request unhandled by this listener.
        return false;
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
    public final void onTextChanged(String str) {
    }

    @Override // app.webview.MessageListener
    public final void onZoomChanged(int i, int i2, boolean z) {
    }

    // Keeps the bytes and starts a background job that handles them.
    @Override // app.webview.MessageListener
    public final void onPdfBytesLoaded(byte[] bytes) {
        // Written before the launch, so the bytes are already in the field when the job is
        // started.
        this.pdfBytes = bytes;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Each call builds a new Job and scope. A job launched for an earlier load is therefore
        // neither cancelled nor awaited here, and two loads can be processed at the same time.
        CompletableJob job = JobKt.Job(null);
        // This only forces a NullPointerException if the dispatcher were null; it has no other
        // effect.
        dispatcher.getClass();
        // launch returns at once and the ImageProcessor body runs later on an IO-pool thread, so
        // this callback never blocks on it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageProcessor(this.activity, this, null));
    }

    @Override // app.webview.MessageListener
    public final void onFindCountChanged(int i, int i2) {
    }

    @Override // app.webview.MessageListener
    public final void onRotationChanged(Rotation rotation) {
        Intrinsics.checkNotNullParameter(rotation, "rotation");
    }

    @Override // app.webview.MessageListener
    public final void onTitleChanged(DocumentTitle title) {
    }
}
