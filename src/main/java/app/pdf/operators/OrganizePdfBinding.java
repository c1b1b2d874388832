/*
 * Interprets PDF content streams, caches fonts, reads cached settings and binds the organize
 * layout, with each method casting the Object fields to the types it needs. processContentStream
 * pushes the given resources onto the ResourceScope kept in operators and reads the stream one
 * operator at a time. It renders BI inline images straight to the RenderListener and passes every
 * other operator, with its operands, to the StickerBitmapSource registered under its name; the
 * scope is popped when the stream ends. Handlers call back into getGraphicsState and applyWidth
 * and reassign ctm and pendingSettings, so each operator sees the position left by the ones before
 * it.
 */
package app.pdf.operators;

import app.config.AdConfig;
import com.ixletra.name_signature.R;
import com.itextpdf.text.pdf.parser.RenderListener;
import app.dispatch3.ActivityResultAction;
import com.itextpdf.text.BaseColor;
import app.helper.DelegateHolder;
import com.itextpdf.text.pdf.parser.GraphicsState;
import com.itextpdf.text.pdf.parser.InlineImageUtils;
import com.itextpdf.text.pdf.parser.Matrix;
import com.itextpdf.text.pdf.parser.InlineImageInfo;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import app.util.LibraryAccess;
import app.support2.ObjectPool;
import com.itextpdf.text.pdf.PdfContentParser;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.itextpdf.text.ExceptionConverter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import com.itextpdf.text.io.RandomAccessSourceFactory;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfLiteral;
import com.itextpdf.text.pdf.GrayColor;
import com.itextpdf.text.pdf.PRTokeniser;
import com.itextpdf.text.pdf.IntHashtable;
import com.itextpdf.text.pdf.PdfString;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.CMapAwareDocumentFont;
import com.itextpdf.text.pdf.PRIndirectReference;
import com.itextpdf.text.pdf.RandomAccessFileOrArray;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.CMYKColor;

// The untyped fields are shared by several roles: a layout binding, the content stream
// processing state and the cached settings loader.
public final class OrganizePdfBinding {

    /**
     * Read as a ResourceScope by processContentStream, which pushes and pops resource dictionaries
     * on its list; the binding constructor puts the topBar view here.
     */
    public Object operators;
    /**
     * Passed as a Stack to each ObjectPool built in applyWidth; it holds stringAdapter when the
     * object is built by the binding constructor.
     */
    public Object pathStack;
    /**
     * Cast to a HashMap from operator name to StickerBitmapSource by registerOperator and
     * processContentStream; it holds the root container in the binding role.
     */
    public Object operatorTable;
    public Object view;
    /**
     * A HashMap from object number to a WeakReference font in getOrCreatePage, but a
     * DelegateHolder that parses settings JSON in loadCachedSettings; the binding constructor puts
     * the toolbar view here.
     */
    public Object cache;
    /**
     * Receives inline images as a RenderListener.
     */
    public Object listener;
    /**
     * A Stack whose top is the current GraphicsState for the stream methods, but an
     * ActivityResultAction that reads the settings JSON in loadCachedSettings.
     */
    public Object graphicsStates;
    /**
     * A Matrix for the text operators, which move it and copy it into ctm, but an AtomicReference
     * of AdConfig in getSettings.
     */
    public Object pendingSettings;
    /**
     * The Matrix that text handlers and applyWidth replace on each move; no method here changes it
     * in place, it is always reassigned.
     */
    public Object ctm;

    /**
     * For an instance built by inflate, processContentStream throws ClassCastException at its
     * first cast, because operators then holds a View.
     */
    public OrganizePdfBinding(final ViewGroup organizeContainer, final View rvPdf, final View toolbar, final View topBar, final View centerLayout, final Object stringAdapter, final View bottomLayout, final View left, final View right) {
        operatorTable = organizeContainer;
        view = rvPdf;
        cache = toolbar;
        operators = topBar;
        graphicsStates = centerLayout;
        pathStack = stringAdapter;
        ctm = bottomLayout;
        pendingSettings = left;
        listener = right;
    }

    /**
     * Checks 28 views in a fixed order and stops at the first one that is missing; id always holds
     * the resource id being checked, so the exception can name it. Only the root, cast to
     * RelativeLayout, and eight of the found children reach the constructor; the others must exist
     * but are not kept.
     */
    public static OrganizePdfBinding inflate(LayoutInflater organizeInflater, ViewGroup organizeContainer) {

        // attachToRoot is false, so the inflated view is not added to organizeContainer, which
        // only supplies layout parameters.
        View view = organizeInflater.inflate(R.layout.activity_organize_pdf, organizeContainer, false);
        int id = R.id.cl_toolbar;
        RelativeLayout clToolbar = (RelativeLayout) view.findViewById(R.id.cl_toolbar);
        if (clToolbar != null) {
            id = R.id.nav_organize_pdf;
            BottomNavigationView navOrganizePdf = (BottomNavigationView) view.findViewById(R.id.nav_organize_pdf);
            if (navOrganizePdf != null) {
                id = R.id.proAnimatedCardView;
                LinearLayout proAnimatedCardView = (LinearLayout) view.findViewById(R.id.proAnimatedCardView);
                if (proAnimatedCardView != null) {
                    id = R.id.proAnimatedCheckTextView;
                    TextView proAnimatedCheckTextView = (TextView) view.findViewById(R.id.proAnimatedCheckTextView);
                    if (proAnimatedCheckTextView != null) {
                        id = R.id.rl_bottom;
                        LinearLayout clContainer = (LinearLayout) view.findViewById(R.id.rl_bottom);
                        if (clContainer != null) {
                            id = R.id.rv_album_auto_end;
                            ImageView rvAlbumAutoEnd = (ImageView) view.findViewById(R.id.rv_album_auto_end);
                            if (rvAlbumAutoEnd != null) {
                                id = R.id.rv_album_center;
                                ImageView rvAlbumCenter = (ImageView) view.findViewById(R.id.rv_album_center);
                                if (rvAlbumCenter != null) {
                                    id = R.id.rv_album_edit_end;
                                    ImageView rvAlbumEditEnd = (ImageView) view.findViewById(R.id.rv_album_edit_end);
                                    if (rvAlbumEditEnd != null) {
                                        id = R.id.rv_album_empty;
                                        ImageView rvAlbumEmpty = (ImageView) view.findViewById(R.id.rv_album_empty);
                                        if (rvAlbumEmpty != null) {
                                            id = R.id.rv_album_image;
                                            ImageView rvAlbumImage = (ImageView) view.findViewById(R.id.rv_album_image);
                                            if (rvAlbumImage != null) {
                                                id = R.id.rv_album_image_start;
                                                ImageView rvAlbumImageStart = (ImageView) view.findViewById(R.id.rv_album_image_start);
                                                if (rvAlbumImageStart != null) {
                                                    id = 2131362543;
                                                    ImageView albumLastImage = (ImageView) view.findViewById(2131362543);
                                                    if (albumLastImage != null) {
                                                        id = R.id.rv_album_start;
                                                        ConstraintLayout rvAlbumStart = (ConstraintLayout) view.findViewById(R.id.rv_album_start);
                                                        if (rvAlbumStart != null) {
                                                            id = 2131363163;
                                                            ImageView titleImage = (ImageView) view.findViewById(2131363163);
                                                            if (titleImage != null) {
                                                                id = R.id.rv_album_title_text;
                                                                TextView rvAlbumTitleText = (TextView) view.findViewById(R.id.rv_album_title_text);
                                                                if (rvAlbumTitleText != null) {
                                                                    id = R.id.rv_album_view_text;
                                                                    RecyclerView rvAlbumViewText = (RecyclerView) view.findViewById(R.id.rv_album_view_text);
                                                                    if (rvAlbumViewText != null) {
                                                                        id = R.id.rv_bottom;
                                                                        ConstraintLayout rvBottom = (ConstraintLayout) view.findViewById(R.id.rv_bottom);
                                                                        if (rvBottom != null) {
                                                                            id = R.id.rv_bottom_text;
                                                                            ConstraintLayout rvBottomText = (ConstraintLayout) view.findViewById(R.id.rv_bottom_text);
                                                                            if (rvBottomText != null) {
                                                                                id = R.id.rv_bottom_text_;
                                                                                ConstraintLayout rvBottomText2 = (ConstraintLayout) view.findViewById(R.id.rv_bottom_text_);
                                                                                if (rvBottomText2 != null) {
                                                                                    id = R.id.rv_heretastic;
                                                                                    RelativeLayout rvHeretastic = (RelativeLayout) view.findViewById(R.id.rv_heretastic);
                                                                                    if (rvHeretastic != null) {
                                                                                        id = R.id.rv_start;
                                                                                        LinearLayout rvStart = (LinearLayout) view.findViewById(R.id.rv_start);
                                                                                        if (rvStart != null) {
                                                                                            id = R.id.rv_sticker_view_center;
                                                                                            LinearLayout rvStickerViewCenter = (LinearLayout) view.findViewById(R.id.rv_sticker_view_center);
                                                                                            if (rvStickerViewCenter != null) {
                                                                                                id = R.id.rv_web_end;
                                                                                                LinearLayout rvWebEnd = (LinearLayout) view.findViewById(R.id.rv_web_end);
                                                                                                if (rvWebEnd != null) {
                                                                                                    id = R.id.rv_web_end_ii;
                                                                                                    LinearLayout rvWebEndIi = (LinearLayout) view.findViewById(R.id.rv_web_end_ii);
                                                                                                    if (rvWebEndIi != null) {
                                                                                                        id = R.id.rv_web_image_top_bg;
                                                                                                        ImageView rvWebImageTopBg = (ImageView) view.findViewById(R.id.rv_web_image_top_bg);
                                                                                                        if (rvWebImageTopBg != null) {
                                                                                                            id = R.id.rv_web_start_ii;
                                                                                                            LinearLayout rvWebStartIi = (LinearLayout) view.findViewById(R.id.rv_web_start_ii);
                                                                                                            if (rvWebStartIi != null) {
                                                                                                                id = R.id.rv_web_text_title;
                                                                                                                View rvWebTextTitle = view.findViewById(R.id.rv_web_text_title);
                                                                                                                if (rvWebTextTitle != null) {
                                                                                                                    id = R.id.rv_web_text_title_text;
                                                                                                                    TextView rvWebTextTitleText = (TextView) view.findViewById(R.id.rv_web_text_title_text);
                                                                                                                    if (rvWebTextTitleText != null) {
                                                                                                                        return new OrganizePdfBinding((RelativeLayout) view, rvAlbumViewText, rvHeretastic, rvStart,
                                                                                                                                rvStickerViewCenter, rvWebEnd, rvWebEndIi, rvWebTextTitle, rvWebTextTitleText);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Peeks without popping, so callers change the state that stays current; an empty stack throws
     * EmptyStackException.
     */
    public GraphicsState getGraphicsState() {
        return (GraphicsState) ((Stack) graphicsStates).peek();
    }

    /**
     * Needs operators to hold a ResourceScope, operatorTable a HashMap with a DefaultOperator
     * entry or an entry for every operator met, graphicsStates a non-empty Stack and listener a
     * RenderListener. The resources are pushed first, so lookups through the ResourceScope during
     * this stream see them before any outer dictionaries.
     */
    public void processContentStream(final byte[] content, final PdfDictionary resources) {

        ((ResourceScope) operators).operators.add(resources);

        try {
            // Wraps the in-memory bytes as a random-access source for PRTokeniser.
            final PRTokeniser contentStream = new PRTokeniser(new RandomAccessFileOrArray(new RandomAccessSourceFactory().createSource(content)));
            final PdfContentParser parser = new PdfContentParser(contentStream);
            // Every parse call refills this one list, and the same list is handed to each handler,
            // so handlers must read their operands before returning and must not keep the list.
            final ArrayList operands = new ArrayList();

            while (true) {

                parser.parse(operands);

                // An empty list marks the end of the stream; it is the only way out of the loop
                // other than an exception.
                if (operands.size() <= 0) {
                    break;
                }

                // The operator is the last element and its operands come before it in stream
                // order; for 10 -14 Td the list is 10, -14, Td.
                final PdfLiteral operator = (PdfLiteral) operands.get(operands.size() - 1);

                // inline images are parsed here and handed to the listener
                if ("BI".equals(operator.toString())) {

                    // inlineResources becomes the ColorSpace sub-dictionary of resources, and
                    // stays null when resources or that entry is absent.
                    PdfDictionary inlineResources = null;
                    if (resources != null) {
                        inlineResources = (PdfDictionary) resources.getAsDict(PdfName.COLORSPACE);
                    }

                    // The parser reads the image dictionary and data up to EI, so the next parse
                    // call resumes after the inline image.
                    final InlineImageInfo image = InlineImageUtils.parseInlineImage(parser, inlineResources);

                    getGraphicsState();
                    Stack pathStack = (Stack) this.pathStack;
                    ((RenderListener) listener).renderImage((ImageRenderInfo) LibraryAccess.call(ImageRenderInfo.createForXObject(getGraphicsState(), null, null), "createForEmbeddedImage", getGraphicsState(), image, inlineResources));

                } else {

                    // Handlers are looked up by the operator's text, and String keys are
                    // case-sensitive, so Tj and TJ map to different entries.
                    StickerBitmapSource op = (StickerBitmapSource) ((HashMap) operatorTable).get(operator.toString());

                    if (op == null) {
                        // An operator without its own handler falls back to the DefaultOperator
                        // entry; if that entry is also missing, op stays null, the call below
                        // throws, and the catch rethrows that error.
                        op = (StickerBitmapSource) ((HashMap) operatorTable).get("DefaultOperator");
                    }

                    // The handler gets this instance and the whole list, operator included, and
                    // may change ctm, pendingSettings or the graphics state for the operators that
                    // follow.
                    op.apply(this, operator, operands);
                }

            }
        } catch (final Exception e) {
            // Every failure, handler errors included, leaves as an unchecked ExceptionConverter
            // wrapping the cause; on this path the scope pop below does not run.
            throw new ExceptionConverter(e);
        }

        final ArrayList scopes = ((ResourceScope) operators).operators;
        // Removes the entry added at the start of this call, so nested calls unwind their
        // resources in reverse order.
        scopes.remove(scopes.size() - 1);
    }

    /**
     * Builds an ObjectPool from the key, the current graphics state, ctm and pathStack, measures
     * the key's width when the pool has none, and moves ctm by that width; a width of 6.5
     * premultiplies Matrix(6.5, 0) onto ctm.
     */
    public static void applyWidth(OrganizePdfBinding host, final PdfString widthKey) {
        ObjectPool context = new ObjectPool(widthKey, host.getGraphicsState(), (Matrix) host.ctm, (Stack) host.pathStack);

        // the width is computed once and kept on the context
        if (((Float) context.secondary) == null) {
            context.secondary = context.measureWidth(widthKey, false);
        }

        // ctm is replaced by a new product rather than changed in place, so any earlier reference
        // to the old matrix keeps the old position.
        host.ctm = new Matrix(((Float) context.secondary), 0).multiply((Matrix) host.ctm);

    }

    /**
     * Returns the font for an indirect reference, cached by object number behind a WeakReference
     * so that unused fonts can be collected. A missing or cleared entry leads to a new font whose
     * internal fields are set by reflection before its setup methods run.
     */
    public static CMapAwareDocumentFont getOrCreatePage(final OrganizePdfBinding host, final PRIndirectReference pageRef) {
        CMapAwareDocumentFont page = null;
        // Only the object number is used, so references that differ only in generation share one
        // cache entry.
        final Integer key = pageRef.getNumber();
        Reference reference = (Reference) ((HashMap) host.cache).get(key);
        if (reference == null) {
            page = null;
        } else {
            // get returns null once the font has been garbage-collected, which sends control to
            // the rebuild below.
            page = (CMapAwareDocumentFont) reference.get();
        }
        if (page == null) {
            page = new CMapAwareDocumentFont(pageRef);
            // Fresh metric and encoding tables and fixed defaults are put in place before init,
            // replacing whatever the constructor set; the bounding box runs from (-50, -200) to
            // (100, 900).
            LibraryAccess.set(page, "metrics", new HashMap<>());
            LibraryAccess.set(page, "uni2byte", new IntHashtable());
            LibraryAccess.set(page, "byte2uni", new IntHashtable());
            LibraryAccess.set(page, "ascender", 800f);
            LibraryAccess.set(page, "capHeight", 700f);
            LibraryAccess.set(page, "descender", -200f);
            LibraryAccess.set(page, "italicAngle", 0f);
            LibraryAccess.set(page, "fontWeight", 0f);
            LibraryAccess.set(page, "llx", -50f);
            LibraryAccess.set(page, "lly", -200f);
            LibraryAccess.set(page, "urx", 100f);
            LibraryAccess.set(page, "ury", 900f);
            LibraryAccess.set(page, "fontSpecific", false);
            LibraryAccess.set(page, "defaultWidth", 1000);
            LibraryAccess.set(page, "refFont", pageRef);
            // font is set just before init and fontDic just before initFont; both come from the
            // same reference, and the second is read through getPdfObjectRelease.
            LibraryAccess.set(page, "font", (PdfDictionary) PdfReader.getPdfObject(pageRef));
            LibraryAccess.call(page, "init");
            LibraryAccess.set(page, "fontDic", (PdfDictionary) PdfReader.getPdfObjectRelease(pageRef));
            LibraryAccess.call(page, "initFont");
            ((HashMap) host.cache).put(key, new WeakReference<>(page));
        }
        // The cache holds the font only weakly, so it stays cached only while some caller keeps
        // the returned object reachable.
        return page;
    }

    /**
     * A later registration under the same name replaces the earlier handler; registering under
     * DefaultOperator sets the fallback used for unknown operators.
     */
    public void registerOperator(final String name, final StickerBitmapSource op) {
        ((HashMap) operatorTable).put(name, op);
    }

    /**
     * Any info value other than 2 or 3 returns cached settings only while loadTime is not before
     * the current time. Missing data, expired data and any exception all give null, and a value of
     * 2 falls through to the final return with null.
     */
    public AdConfig loadCachedSettings(final int info) {
        AdConfig settings = null;
        try {
            // behaviour 2 skips the cache, behaviour 3 ignores expiry
            if (!(2 == info)) {
                final JSONObject settingsJson = ((ActivityResultAction) graphicsStates).readCachedSettings();
                if (settingsJson == null) {
                    // Log levels 3 and 2 are Android's DEBUG and VERBOSE, so these messages appear
                    // only when the tag is enabled at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                    }
                    return null;
                } else {
                    settings = ((DelegateHolder) cache).parseSettings(settingsJson);
                    logJson("Loaded cached settings: ", settingsJson);
                    final long currentTimeMillis = System.currentTimeMillis();
                    // loadTime acts as an expiry time: with a loadTime of 1000 and a current time
                    // of 2000 the settings count as expired unless info is 3.
                    if (!(3 == info) && settings.loadTime < currentTimeMillis) {
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                        }
                        return null;
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
                        }
                        return settings;
                    }
                }
            }
        } catch (Exception e) {
            // Read, parse and logging failures alike are logged at error level and turned into a
            // null result.
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", (Throwable) e);
            return null;
        }
        // Reached only when info is 2, so settings is still null here.
        return settings;
    }

    /**
     * Works only when pendingSettings holds an AtomicReference rather than the Matrix the text
     * operators store there; the result may be null.
     */
    public AdConfig getSettings() {
        return (AdConfig) ((AtomicReference) pendingSettings).get();
    }

    /**
     * The message is built even when the DEBUG level is off; only the Log.d call is skipped.
     */
    public static void logJson(final String s, final JSONObject jsonObject) {
        String message = new StringBuilder(s).append(jsonObject.toString()).toString();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Maps DeviceGray, DeviceRGB and DeviceCMYK to 1, 3 and 4 components; any other or null colour
     * space gives null without reading the components.
     */
    public static BaseColor createColorSpace(PdfName colorSpace, ArrayList components) {

        BaseColor value = null;
        if (PdfName.DEVICEGRAY.equals(colorSpace)) {
            value = createColorFromOperands(1, components);
        } else if (PdfName.DEVICERGB.equals(colorSpace)) {
            value = createColorFromOperands(3, components);
        } else if (PdfName.DEVICECMYK.equals(colorSpace)) {
            value = createColorFromOperands(4, components);
        }
        return value;
    }

    /**
     * Reads the first n entries as PdfNumber; for n = 3 and values 1.2, 0.5 and -0.1 the result is
     * BaseColor(1, 0.5, 0). Any n other than 1, 3 or 4 gives null, and n = 0 reads nothing.
     */
    public static BaseColor createColorFromOperands(final int n, final ArrayList operands) {
        BaseColor color = null;
        float[] colors = new float[n];
        // components are clamped to [0, 1]
        for (int i = 0; i < n; i++) {
            final PdfNumber operand = (PdfNumber) operands.get(i);
            colors[i] = (float) operand.floatValue();
            if (colors[i] > 1) {
                colors[i] = 1;
            } else if (colors[i] < 0.0f) {
                colors[i] = 0;
            }
        }
        switch (n) {
            case 1:
                color = new GrayColor(colors[0]);
                break;
            case 3:
                color = new BaseColor(colors[0], colors[1], colors[2]);
                break;
            case 4:
                color = new CMYKColor(colors[0], colors[1], colors[2], colors[3]);
                break;
        }
        return color;
    }

    /**
     * Leaves every field null; each field must be assigned before a method that casts it is
     * called, or that method throws.
     */
    public OrganizePdfBinding() {
    }
}
