// Stand-in for the PDF.js viewer view of the Android PDF viewer library (com.bhuvaneshw.pdfviewer,
// JitPack only), which is not served here. It hosts the WebView that runs the viewer page, runs the
// actions that wait for the page once it has loaded, and sends the editor's commands to the page's
// script. The viewer page itself (PDF.js and its assets) is not part of the project.
package com.ixletra.name_signature.JSPdfViewer.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.webview.WebViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import script.ScriptBridge;

public class PdfViewer extends LinearLayout {
    public final WebView webView;
    /** Run once the page has loaded, in the order they were added. */
    public final ArrayList<Function1<PdfViewer, Unit>> pendingActions = new ArrayList<>();
    public boolean loaded;
    private final WebViewHolder findController;
    private final Editor editor = new Editor();

    public PdfViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.webView = new WebView(context);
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
            }
        });
        addView(this.webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.findController = new WebViewHolder(this.webView);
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

        private void setMode(String mode, boolean on) {
            ScriptBridge.evaluate(webView, ScriptBridge.buildCall("setEditorMode", new Object[]{on ? mode : "none"}, null));
        }
    }
}
