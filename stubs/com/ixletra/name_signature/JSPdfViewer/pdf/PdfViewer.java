// Stand-in for the PDF.js viewer view of the Android PDF viewer library (com.bhuvaneshw.pdfviewer,
// JitPack only), which is not served here. It hosts the WebView that runs the viewer page, runs the
// actions that wait for the page once it has loaded, and sends the editor's commands to the page's
// script, takes the page's messages (JavaScript interface "JWI") and tells its load and scroll
// listeners. The viewer page itself (PDF.js and its assets) is not part of the project: this stand-in
// plays its part with pdfbox (find, the text/ink/image/highlight editors with undo and redo, and the
// "download" of the edited document with the editors saved as annotations).
package com.ixletra.name_signature.JSPdfViewer.pdf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationRubberStamp;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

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

    /**
     * The page's script is played by run, which has no case for the scale or page calls, so in
     * this stub zooming and goToPage only change the stored fields and the WebView shows no
     * change, whereas the library's viewer page zooms and moves to the page.
     */
    private void call(String function, Object... args) {
        ScriptBridge.evaluate(this.webView, ScriptBridge.buildCall(function, args, null));
    }

    public void addListener(MessageListener listener) {
        this.listeners.add(listener);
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
            this.viewer.run(script);
        }

        /** A touch on the page goes to the editor that is on. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return this.viewer.edit(event) || super.onTouchEvent(event);
        }

        /** Typed keys go into the text box the text editor placed last. */
        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            Mark box = this.viewer.typing;
            if (box == null) {
                return super.dispatchKeyEvent(event);
            }
            // Only characters are appended; keys with no character, such as delete or the arrows,
            // are consumed and change nothing, whereas a PDF.js text box edits like a normal text
            // field.
            if (event.getAction() == KeyEvent.ACTION_MULTIPLE && event.getCharacters() != null) {
                box.text.append(event.getCharacters());
            } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getUnicodeChar() != 0) {
                box.text.append((char) event.getUnicodeChar());
            }
            return true;
        }

        @Override
        protected void onScrollChanged(int x, int y, int oldX, int oldY) {
            super.onScrollChanged(x, y, oldX, oldY);
            for (ScrollSyncListener listener : new ArrayList<>(this.viewer.scrollListeners)) {
                listener.onScrollChange(x, y, rangeX(), rangeY());
            }
        }
    }

    /** One element the page's editor added: a text box, an ink stroke, a highlight or an image. */
    static final class Mark {
        final String mode;
        final int page;
        final float[] points;
        final String color;
        final StringBuilder text = new StringBuilder();
        Uri image;

        Mark(String mode, int page, float[] points, String color) {
            this.mode = mode;
            this.page = page;
            this.points = points;
            this.color = color;
        }

        /** The element as PDF.js saves it: a FreeText, Ink, Highlight or Stamp annotation. */
        PDAnnotation annotation(PDDocument pdf, Context context) throws IOException {
            float left = Float.MAX_VALUE, bottom = Float.MAX_VALUE, right = -Float.MAX_VALUE, top = -Float.MAX_VALUE;
            for (int i = 0; i < this.points.length; i += 2) {
                left = Math.min(left, this.points[i]);
                right = Math.max(right, this.points[i]);
                bottom = Math.min(bottom, this.points[i + 1]);
                top = Math.max(top, this.points[i + 1]);
            }
            PDAnnotation annotation;
            if (this.mode.equals("highlight")) {
                PDAnnotationTextMarkup highlight = new PDAnnotationTextMarkup(PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT);
                // A highlight here is one quad over the stroke's whole bounding box, whereas
                // PDF.js highlights the selected text or the drawn path.
                highlight.setQuadPoints(new float[]{left, top, right, top, left, bottom, right, bottom});
                annotation = highlight;
            } else if (this.mode.equals("stamp")) {
                PDImageXObject picture;
                try (InputStream in = context.getContentResolver().openInputStream(this.image)) {
                    picture = LosslessFactory.createFromImage(pdf, BitmapFactory.decodeStream(in));
                }
                right = left + picture.getWidth();
                bottom = top - picture.getHeight();
                PDAppearanceStream appearance = new PDAppearanceStream(pdf);
                appearance.setBBox(new PDRectangle(picture.getWidth(), picture.getHeight()));
                appearance.setResources(new PDResources());
                try (PDPageContentStream content = new PDPageContentStream(pdf, appearance)) {
                    content.drawImage(picture, 0, 0);
                }
                PDAppearanceDictionary appearances = new PDAppearanceDictionary();
                appearances.setNormalAppearance(appearance);
                annotation = new PDAnnotationRubberStamp();
                annotation.setAppearance(appearances);
            } else if (this.mode.equals("ink")) {
                PDAnnotationMarkup ink = new PDAnnotationMarkup();
                ink.getCOSObject().setName(COSName.SUBTYPE, PDAnnotationMarkup.SUB_TYPE_INK);
                ink.setInkList(new float[][]{this.points});
                annotation = ink;
            } else {
                PDAnnotationMarkup box = new PDAnnotationMarkup();
                box.getCOSObject().setName(COSName.SUBTYPE, PDAnnotationMarkup.SUB_TYPE_FREETEXT);
                box.getCOSObject().setString(COSName.DA, "/Helv 12 Tf 0 g");
                box.setContents(this.text.toString());
                // The box is sized from the character count, not from measured text: "Hello" gives
                // 5 × 7 = 35 points wide and 16 high, and an empty box is 20 wide, whereas PDF.js
                // sizes a FreeText box from its rendered text.
                right = left + Math.max(20, 7 * this.text.length());
                bottom = top - 16;
                annotation = box;
            }
            annotation.setRectangle(new PDRectangle(left, bottom, right - left, top - bottom));
            int rgb = Integer.parseInt(this.color.substring(1), 16);
            annotation.setColor(new PDColor(new float[]{(rgb >> 16) / 255f, (rgb >> 8 & 0xFF) / 255f, (rgb & 0xFF) / 255f}, PDDeviceRGB.INSTANCE));
            return annotation;
        }
    }

    private String mode = "none";
    private final HashMap<String, String> colors = new HashMap<>();
    private final ArrayList<Mark> marks = new ArrayList<>();
    private final ArrayList<Mark> undone = new ArrayList<>();
    Mark typing;
    private ArrayList<Float> stroke;
    private ActivityResultLauncher<String> imageChooser;
    private Mark placing;
    private String findQuery;
    private int findIndex;
    private int findTotal;

    /** Runs a call of the page's script ("name(args)") as the page would. */
    void run(String script) {
        int open = script.indexOf('(');
        if (open < 0 || !script.endsWith(")")) {
            return;
        }
        JSONArray args;
        try {
            args = new JSONArray("[" + script.substring(open + 1, script.length() - 1) + "]");
        } catch (JSONException e) {
            return;
        }
        String value = args.optString(0);
        switch (script.substring(0, open)) {
            case "setEditorMode":
                this.mode = value;
                this.typing = null;
                break;
            case "setEditorColor":
                this.colors.put("text", value);
                this.colors.put("ink", value);
                this.colors.put("highlight", value);
                break;
            case "setTextColor":
                this.colors.put("text", value);
                break;
            case "setInkColor":
                this.colors.put("ink", value);
                break;
            case "setHighlightColor":
                this.colors.put("highlight", value);
                break;
            case "undo":
                if (!this.marks.isEmpty()) {
                    this.undone.add(this.marks.remove(this.marks.size() - 1));
                }
                break;
            case "redo":
                if (!this.undone.isEmpty()) {
                    this.marks.add(this.undone.remove(this.undone.size() - 1));
                }
                break;
            case "startFind":
                find(value, 0);
                break;
            case "findNext":
                find(value, 1);
                break;
            case "findPrevious":
                find(value, -1);
                break;
            case "stopFind":
                this.findQuery = null;
                break;
            case "downloadFile":
                download();
                break;
        }
    }

    /** The find bar's search: counts the matches in the document's text and reports where it is. */
    private void find(String query, int step) {
        if (this.document == null || query.isEmpty()) {
            return;
        }
        if (step == 0 || !query.equals(this.findQuery)) {
            for (MessageListener listener : new ArrayList<>(this.listeners)) {
                listener.onFindProgressShown();
            }
            String text;
            PDFBoxResourceLoader.init(getContext().getApplicationContext());
            try (PDDocument pdf = PDDocument.load(this.document)) {
                text = new PDFTextStripper().getText(pdf).toLowerCase(Locale.ROOT);
            } catch (IOException e) {
                text = "";
            }
            this.findQuery = query;
            this.findTotal = 0;
            for (int at = text.indexOf(query.toLowerCase(Locale.ROOT)); at >= 0; at = text.indexOf(query.toLowerCase(Locale.ROOT), at + 1)) {
                this.findTotal++;
            }
            this.findIndex = this.findTotal > 0 ? 1 : 0;
            for (MessageListener listener : new ArrayList<>(this.listeners)) {
                listener.onFindResultReported(this.findTotal > 0);
            }
        } else if (this.findTotal > 0) {
            // Only the counter moves, wrapping round: with 3 matches, next from 3 gives
            // (3-1+1+3)%3+1 = 1 and previous from 1 gives (1-1-1+3)%3+1 = 3; nothing on the page
            // is highlighted or scrolled to, as PDF.js would do.
            this.findIndex = (this.findIndex - 1 + step + this.findTotal) % this.findTotal + 1;
        }
        for (MessageListener listener : new ArrayList<>(this.listeners)) {
            listener.onFindCountChanged(this.findIndex, this.findTotal);
        }
    }

    /** A touch with an editor on: a stroke for ink and highlight, a place for a text box or an image. */
    boolean edit(MotionEvent event) {
        if (this.mode.equals("none") || this.document == null) {
            return false;
        }
        float[] size;
        try (PDDocument pdf = PDDocument.load(this.document)) {
            PDRectangle box = pdf.getPage(this.currentPage - 1).getMediaBox();
            size = new float[]{box.getWidth(), box.getHeight()};
        } catch (IOException e) {
            return false;
        }
        // A touch is mapped by stretching the WebView's size over the current page's media box,
        // with scroll and zoom not taken into account, whereas PDF.js places an editor where the
        // touch lands on the rendered page.
        float scaleX = this.webView.getWidth() > 0 ? size[0] / this.webView.getWidth() : 1;
        float scaleY = this.webView.getHeight() > 0 ? size[1] / this.webView.getHeight() : 1;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.stroke = new ArrayList<>();
        }
        if (this.stroke == null) {
            return true;
        }
        this.stroke.add(event.getX() * scaleX);
        this.stroke.add(size[1] - event.getY() * scaleY);
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        float[] points = new float[this.stroke.size()];
        for (int i = 0; i < points.length; i++) {
            points[i] = this.stroke.get(i);
        }
        this.stroke = null;
        String color = this.colors.containsKey(this.mode) ? this.colors.get(this.mode) : "#000000";
        Mark mark = new Mark(this.mode, this.currentPage - 1, points, color);
        if (this.mode.equals("stamp")) {
            chooseImage(mark);
            return true;
        }
        add(mark);
        this.typing = this.mode.equals("text") ? mark : null;
        return true;
    }

    private void add(Mark mark) {
        this.marks.add(mark);
        this.undone.clear();
    }

    /**
     * The image editor asks for a picture: a listener may answer the request; when none does, the
     * system's image picker is opened.
     */
    private void chooseImage(Mark mark) {
        ValueCallback<Uri[]> answer = uris -> {
            if (uris != null && uris.length > 0) {
                mark.image = uris[0];
                add(mark);
            }
        };
        for (MessageListener listener : new ArrayList<>(this.listeners)) {
            if (listener.onFileChooserRequested(answer)) {
                return;
            }
        }
        Context context = getContext();
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (this.imageChooser == null) {
            this.imageChooser = ((ComponentActivity) context).getActivityResultRegistry().register("pdfviewer-image",
                    new ActivityResultContracts.GetContent(), uri -> answer(uri));
        }
        this.placing = mark;
        this.imageChooser.launch("image/*");
    }

    private void answer(Uri uri) {
        Mark mark = this.placing;
        this.placing = null;
        if (mark != null && uri != null) {
            mark.image = uri;
            add(mark);
        }
    }

    /** The page's "download": the document with the editors' elements, handed back as bytes. */
    private void download() {
        if (this.document == null) {
            return;
        }
        if (this.marks.isEmpty()) {
            // Nothing edited: the page hands back the document as it was read.
            new MessageDispatcher(this).onPdfBytes(Base64.encodeToString(this.document, Base64.NO_WRAP));
            return;
        }
        byte[] saved;
        try (PDDocument pdf = PDDocument.load(this.document)) {
            for (Mark mark : this.marks) {
                PDPage page = pdf.getPage(mark.page);
                List<PDAnnotation> annotations = page.getAnnotations();
                // Only stamps are given an appearance stream here; text, ink and highlight
                // annotations are saved without one, whereas PDF.js writes an appearance for each
                // editor it saves.
                annotations.add(mark.annotation(pdf, getContext()));
                page.setAnnotations(annotations);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            pdf.save(out);
            saved = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        new MessageDispatcher(this).onPdfBytes(Base64.encodeToString(saved, Base64.NO_WRAP));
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
