// Stand-in for the PDF.js viewer view of the Android PDF viewer library (com.bhuvaneshw.pdfviewer,
// JitPack only), which is not served here. It hosts the WebView that runs the viewer page, runs the
// actions that wait for the page once it has loaded, and sends the editor's commands to the page's
// script, takes the page's messages (JavaScript interface "JWI") and tells its load and scroll
// listeners. The viewer page itself (PDF.js and its assets) is not part of the project.
package com.ixletra.name_signature.JSPdfViewer.pdf;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.pdf.listeners.LoadCallback;
import app.pdf.scroll.ScrollSyncListener;
import app.viewerstate.ViewerState;
import app.webview.MessageDispatcher;
import app.webview.MessageListener;
import app.webview.WebViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import script.ScriptBridge;

public class PdfViewer extends LinearLayout {
    public final WebView webView;
    /** Run once the page has loaded, in the order they were added. */
    public final ArrayList<Function1<PdfViewer, Unit>> pendingActions = new ArrayList<>();
    public boolean loaded;
    public static final ViewerState STATE = new ViewerState();
    /** Told each time the page has loaded. */
    public final ArrayList<LoadCallback> loadListeners = new ArrayList<>();
    /** Told each time the page scrolls. */
    public final ArrayList<ScrollSyncListener> scrollListeners = new ArrayList<>();
    private final ArrayList<MessageListener> listeners = new ArrayList<>();
    private final WebViewHolder findController;
    private final Editor editor = new Editor();

    public PdfViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.webView = new PageWebView(context, this);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loaded = true;
                ArrayList<Function1<PdfViewer, Unit>> actions = new ArrayList<>(pendingActions);
                pendingActions.clear();
                for (Function1<PdfViewer, Unit> action : actions) {
                    action.invoke(PdfViewer.this);
                }
                for (LoadCallback listener : new ArrayList<>(loadListeners)) {
                    listener.onLoaded(PdfViewer.this);
                }
            }
        });
        this.webView.addJavascriptInterface(new MessageDispatcher(this), "JWI");
        addView(this.webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.findController = new WebViewHolder(this.webView);
    }

    /** The document the page shows, as read from its source, and its number of pages. */
    public byte[] document;
    public int pageCount;

    /**
     * Stands in for the viewer page: reads the document an in-app viewer address names
     * (/content/, /file/ or /assets/), counts its pages, then finishes loading as the page would.
     */
    void open(String url) {
        String host = "https://pdfviewer-assets.viewer.example/";
        if (!url.startsWith(host)) {
            return;
        }
        String kind = url.substring(host.length(), url.indexOf('/', host.length()));
        String source = url.substring(host.length() + kind.length() + 1);
        try (InputStream in = kind.equals("content") ? getContext().getContentResolver().openInputStream(Uri.parse(Uri.decode(source)))
                : kind.equals("file") ? new FileInputStream(Uri.decode(source)) : getContext().getAssets().open(source)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            this.document = bytes.toByteArray();
            try (PDDocument pdf = PDDocument.load(this.document)) {
                this.pageCount = pdf.getNumberOfPages();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return;
        }
        this.webView.getWebViewClient().onPageFinished(this.webView, url);
        for (MessageListener listener : new ArrayList<>(this.listeners)) {
            listener.onPageChanged(1);
        }
    }

    private float minPageScale = 0.5f;
    private float maxPageScale = 4.0f;
    private float pageScale = 1.0f;
    private int currentPage = 1;

    /** Opens the viewer page at the given address (the in-app viewer host). */
    public static void loadUrl(PdfViewer viewer, String url) {
        viewer.loaded = false;
        viewer.webView.loadUrl(url);
    }

    public float getMinPageScale() {
        return this.minPageScale;
    }

    public void setMinPageScale(float scale) {
        this.minPageScale = scale;
        call("setMinScale", scale);
    }

    public void setMaxPageScale(float scale) {
        this.maxPageScale = scale;
        call("setMaxScale", scale);
    }

    public float getCurrentPageScale() {
        return this.pageScale;
    }

    /** The scale the page opens at: 1, kept within the minimum and maximum. */
    public float getActualDefaultPageScale() {
        return Math.max(this.minPageScale, Math.min(1.0f, this.maxPageScale));
    }

    public void setPageScale(float scale) {
        this.pageScale = scale;
        call("setScale", scale);
    }

    public void zoomTo(float scale) {
        setPageScale(scale);
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public void goToPage(int page) {
        this.currentPage = page;
        call("goToPage", page);
    }

    private void call(String function, Object... args) {
        ScriptBridge.evaluate(this.webView, ScriptBridge.buildCall(function, args, null));
    }

    public ArrayList<MessageListener> getListeners$app_appProdRelease() {
        return this.listeners;
    }

    /** Scrolls the page to the given place (0..1) of how far it can scroll that way. */
    public void scrollToFraction(boolean horizontal, float fraction) {
        PageWebView page = (PageWebView) this.webView;
        if (horizontal) {
            page.scrollTo(Math.round(fraction * page.rangeX()), page.getScrollY());
        } else {
            page.scrollTo(page.getScrollX(), Math.round(fraction * page.rangeY()));
        }
    }

    /** Where the page is scrolled to (0..1) that way; 0 when it cannot scroll. */
    public float getScrollFraction(boolean horizontal) {
        PageWebView page = (PageWebView) this.webView;
        int range = horizontal ? page.rangeX() : page.rangeY();
        return range == 0 ? 0.0f : (float) (horizontal ? page.getScrollX() : page.getScrollY()) / range;
    }

    /** The WebView, telling the viewer's scroll listeners where it is and how far it can scroll. */
    private static final class PageWebView extends WebView {
        private final PdfViewer viewer;

        PageWebView(Context context, PdfViewer viewer) {
            super(context);
            this.viewer = viewer;
        }

        int rangeX() {
            return Math.max(0, computeHorizontalScrollRange() - computeHorizontalScrollExtent());
        }

        int rangeY() {
            return Math.max(0, computeVerticalScrollRange() - computeVerticalScrollExtent());
        }

        @Override
        public void loadUrl(String url) {
            super.loadUrl(url);
            this.viewer.open(url);
        }

        /** The page's "download" hands the document's bytes back through its JavaScript interface. */
        @Override
        public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
            super.evaluateJavascript(script, resultCallback);
            if (script.startsWith("downloadFile(") && this.viewer.document != null) {
                new MessageDispatcher(this.viewer).onPdfBytes(Base64.encodeToString(this.viewer.document, Base64.NO_WRAP));
            }
        }

        @Override
        protected void onScrollChanged(int x, int y, int oldX, int oldY) {
            super.onScrollChanged(x, y, oldX, oldY);
            for (ScrollSyncListener listener : new ArrayList<>(this.viewer.scrollListeners)) {
                listener.onScrollChange(x, y, rangeX(), rangeY());
            }
        }
    }

    public WebViewHolder getFindController() {
        return this.findController;
    }

    public Editor getEditor() {
        return this.editor;
    }

    /** The page's annotation editor: one mode at a time is on. */
    public final class Editor {
        public void setTextMode(boolean on) {
            setMode("text", on);
        }

        public void setDrawMode(boolean on) {
            setMode("ink", on);
        }

        public void setImageMode(boolean on) {
            setMode("stamp", on);
        }

        public void setHighlightMode(boolean on) {
            setMode("highlight", on);
        }

        public void setColor(int color) {
            ScriptBridge.evaluate(webView, ScriptBridge.buildCall("setEditorColor",
                    new Object[]{String.format("#%06X", 0xFFFFFF & color)}, null));
        }

        private void setMode(String mode, boolean on) {
            ScriptBridge.evaluate(webView, ScriptBridge.buildCall("setEditorMode", new Object[]{on ? mode : "none"}, null));
        }
    }
}
