/*
 * Hosts a PdfViewer screen for viewing, searching and annotating a PDF, with a find bar, an
 * editing toolbar and a title. onCreate looks up every view into the public fields, attaches
 * click, slider and color listeners, queues setup objects on the viewer's pendingActions,
 * registers viewer listeners, and finally opens the system picker so the user can choose a PDF.
 * The view fields stay null until onCreate assigns them, and the checked getters throw if they are
 * read earlier. selectTool switches the chrome into editing mode. onBackPressed unwinds the screen
 * in order: first the find bar, then editing mode, then the default back behaviour.
 */
package com.ixletra.name_signature.JSPdfViewer;

import holder.AdHolder;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import listeners.ExportTask;

import app.startup.StartupHelper;

import app.webview.WebViewHolder;

import app.adapter.ClickAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import handlers.CheckElementView;
import handlers.DocumentTitleListener;
import handlers.EditorActionHandler;
import handlers.MenuHelper;
import handlers.StickerBitmapSource;
import handlers.TextEditListener;
import handlers.TextElementView;
import handlers.ValueCycleListener;

import app.pdf.listeners.PdfViewerCallbacks;
import app.pdf.listeners.ViewerStateCallbacks;


import menu.MenuItem2;


import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;
import com.ixletra.name_signature.signdocument.signature.SignatureBitmapType;
import com.ixletra.name_signature.signdocument.signature.SignatureListener;



import utils.UiUtils;

import java.util.Date;
import java.util.WeakHashMap;

import script.ScriptBridge;

/**
 * Implements SignatureListener, so the signature component reports new bitmaps, clears and text
 * changes straight to this activity.
 */
public final class PdfViewMainActivity extends AppCompatActivity implements SignatureListener {
    public static final int DEFAULT_MODE = 0;
    public String pdfPath;
    public ValueCallback fileChooserCallback;
    public EditText findEditText;
    public ImageView findNextButton;
    public TextView findInfoView;
    public LinearLayout findBar;
    public ImageView findPreviousButton;
    public ProgressBar progressBar;
    public ImageView editIcon;
    public TextView titleView;
    public String documentTitle;
    public PdfViewer pdfViewer;
    public ImageView findButton;
    public ImageView moreButton;
    public ImageView downloadButton;
    public ImageView undoButton;
    public ImageView redoButton;
    public MaterialButton drawSignatureButton;
    public MaterialButton drawTextButton;
    public MaterialButton drawImageButton;
    public MaterialButton highlightButton;
    public LinearLayout editorBar;
    public Slider textSizeSlider;
    public LinearLayout textLayout;
    public ColorView textColorView;
    public LinearLayout drawLayout;
    public ColorView drawColorView;
    public Slider drawSizeSlider;
    public Slider drawOpacitySlider;
    public LinearLayout highlightLayout;
    public ColorView highlightColorView;
    /**
     * Built with the activity itself as an argument, so it shares the activity's lifetime.
     */
    public final ExportTask exportTask = new ExportTask(2, this);
    public final MenuHelper menuHelper = new MenuHelper(0);

    public PdfViewMainActivity() {
    }

    /**
     * Each checked getter works like a Kotlin lateinit read: if onCreate has not yet assigned the
     * field, the Intrinsics call throws UninitializedPropertyAccessException naming the property,
     * here "edit". That call always throws, so the following throw null is never reached.
     */
    public final ImageView getEditIcon() {
        ImageView view = this.editIcon;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edit");
            throw null;
        }
    }

    public final ImageView getFindButton() {
        ImageView view = this.findButton;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("find");
            throw null;
        }
    }

    public final EditText getFindEditText() {
        EditText view = this.findEditText;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("find_edit_text");
            throw null;
        }
    }

    public final ImageView getMoreButton() {
        ImageView view = this.moreButton;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("more");
            throw null;
        }
    }

    /**
     * Most viewer work goes through this getter, so any such call made before onCreate's
     * findViewById assignment fails with the "pdfViewer" exception.
     */
    public final PdfViewer getPdfViewer() {
        PdfViewer viewer = this.pdfViewer;
        if (viewer != null) {
            return viewer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pdfViewer");
            throw null;
        }
    }

    public final TextView getTitleView() {
        TextView view = this.titleView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
    }

    /**
     * The predicate gets the item and its result is cast to Boolean and unboxed, so a non-Boolean
     * result gives a ClassCastException and a null one a NullPointerException. A visible item is
     * added in group 0 at order 0 with item.id as its menu id, so click handling can match on that
     * id.
     */
    public static void addMenuItemIf(PopupMenu menu, String title, MenuItem2 item, Function1 liveData) {
        Boolean visible = (Boolean) liveData.invoke(item);
        if (visible) {
            menu.getMenu().add(0, item.id, 0, title);
        }
    }

    /**
     * Both showing and hiding clear the search text and the match info, so a reopened bar never
     * shows a stale query or count.
     */
    public final void setFindBarVisible(boolean visible) {
        View bar = this.findBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("find_bar");
            throw null;
        } else {
            // 0 is View.VISIBLE and 8 is View.GONE. GONE also frees the bar's space in the layout.
            bar.setVisibility(visible ? 0 : 8);
            this.getFindEditText().setText("");
            TextView info = this.findInfoView;
            if (info == null) {
                Intrinsics.throwUninitializedPropertyAccessException("findInfo");
                throw null;
            } else {
                info.setText("");
                if (visible) {
                    UiUtils.showKeyboard(this.getFindEditText());
                } else {
                    // On hide, a "stopFind" script call with no arguments is built and run in the
                    // find controller's WebView, then the keyboard is dismissed from the same
                    // EditText that showed it.
                    WebViewHolder findController = this.getPdfViewer().getFindController();
                    AdHolder stopCommand = ScriptBridge.buildCall("stopFind", new Object[0], null);
                    ScriptBridge.evaluate(findController.webView, stopCommand);
                    UiUtils.hideKeyboard(this.getFindEditText());
                }
            }
        }
    }

    /**
     * First unchecks all four tool buttons, then checks the given one, so exactly one is checked
     * when item is one of them. It also hides all three option panels and shows none of them.
     */
    public final void selectTool(MaterialButton item) {
        MaterialButton button = this.drawSignatureButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawSignatureImageView");
            throw null;
        }
        button.setChecked(false);
        button = this.drawTextButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawTextImageView");
            throw null;
        }
        button.setChecked(false);
        button = this.drawImageButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawImageView");
            throw null;
        }
        button.setChecked(false);
        button = this.highlightButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("highlightImageView");
            throw null;
        }
        button.setChecked(false);
        item.setChecked(true);
        View layout = this.textLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_layout");
            throw null;
        }
        layout.setVisibility(8);
        layout = this.drawLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("draw_layout");
            throw null;
        }
        layout.setVisibility(8);
        layout = this.highlightLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("highlight_layout");
            throw null;
        }
        layout.setVisibility(8);
        // Swaps the normal chrome for editing chrome. The edit icon, find and more buttons go
        // GONE, while download, the editor bar, undo and redo become visible.
        this.getEditIcon().setVisibility(8);
        layout = this.downloadButton;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("download");
            throw null;
        }
        layout.setVisibility(0);
        this.getFindButton().setVisibility(8);
        this.getMoreButton().setVisibility(8);
        layout = this.editorBar;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor_bar");
            throw null;
        }
        layout.setVisibility(0);
        layout = this.undoButton;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("undo");
            throw null;
        }
        // A visible undo button is the flag onBackPressed reads to tell that editing mode is
        // active, so this must stay in step with the restore branch there.
        layout.setVisibility(0);
        layout = this.redoButton;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redo");
            throw null;
        }
        layout.setVisibility(0);
    }

    /**
     * Only checks the bitmap argument. A null bitmap makes the Intrinsics check throw before
     * anything else runs.
     */
    @Override
    public final void onBitmapAdded(Bitmap signatureBitmap, SignatureBitmapType type) {
        Intrinsics.checkNotNullParameter(signatureBitmap, "bitmap");
    }

    @Override
    public final void onCleared() {
    }

    /**
     * Turns the editor's text mode on at once. The typed text itself is handed to the viewer
     * inside a TextEditListener appended to its pendingActions.
     */
    @Override
    public final void onTextChanged(String text) {
        this.getPdfViewer().getEditor().setTextMode(true);
        PdfViewer viewer = this.getPdfViewer();
        TextEditListener textListener = new TextEditListener(this, text);
        viewer.pendingActions.add(textListener);
    }

    /**
     * Every field is assigned here before it is used. Each listener below that dereferences a
     * field comes after that field's findViewById call, and the null checks throw with the
     * property name if a lookup failed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw under the system bars, so the window insets are routed to
        // the listener set on the root view.
        EdgeToEdge.enable(this);
        this.setContentView(2131558459);
        View rootView = this.findViewById(2131362871);
        StartupHelper insetsListener = new StartupHelper(6);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        this.downloadButton = (ImageView) this.findViewById(2131362304);
        this.findButton = (ImageView) this.findViewById(2131362417);
        this.findBar = (LinearLayout) this.findViewById(2131362418);
        this.findEditText = (EditText) this.findViewById(2131362419);
        this.findInfoView = (TextView) this.findViewById(2131362420);
        this.findNextButton = (ImageView) this.findViewById(2131362421);
        this.findPreviousButton = (ImageView) this.findViewById(2131362422);
        this.progressBar = (ProgressBar) this.findViewById(2131362423);
        // The default action bar is hidden because the layout supplies its own toolbar, which is
        // wired to the viewer at the end of this method.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        this.pdfViewer = (PdfViewer) this.findViewById(2131363085);
        View view = this.findNextButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("find_next");
            throw null;
        }
        // The same listener class serves many buttons. The integer (1, 4, 5 through 11, 0, 2, 3)
        // is the only thing that differs between them, so each view gets its own index.
        view.setOnClickListener(new CheckElementView(this, 1));
        view = this.findPreviousButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("find_previous");
            throw null;
        }
        view.setOnClickListener(new CheckElementView(this, 4));
        // Setup objects such as this one are appended to the viewer's pendingActions list instead
        // of being called here.
        PdfViewer viewer = this.getPdfViewer();
        ValueCycleListener cycleListener = new ValueCycleListener(this, 0);
        viewer.pendingActions.add(cycleListener);
        this.getFindButton().setOnClickListener(new CheckElementView(this, 5));
        this.getFindEditText().setOnEditorActionListener(new EditorActionHandler(this, 0));
        this.moreButton = (ImageView) this.findViewById(2131362947);
        ((ImageView) this.findViewById(2131361991)).setOnClickListener(new CheckElementView(this, 6));
        // The editor bar starts GONE and appears only after selectTool runs.
        LinearLayout editorBarLayout = (LinearLayout) this.findViewById(2131362358);
        this.editorBar = editorBarLayout;
        editorBarLayout.setVisibility(8);
        this.undoButton = (ImageView) this.findViewById(2131363667);
        this.redoButton = (ImageView) this.findViewById(2131363187);
        view = this.undoButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("undo");
            throw null;
        }
        view.setOnClickListener(new CheckElementView(this, 7));
        view = this.redoButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redo");
            throw null;
        }
        view.setOnClickListener(new CheckElementView(this, 8));
        this.getMoreButton().setOnClickListener(new CheckElementView(this, 9));
        view = this.downloadButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("download");
            throw null;
        }
        view.setOnClickListener(new CheckElementView(this, 10));
        this.editIcon = (ImageView) this.findViewById(2131362348);
        this.titleView = (TextView) this.findViewById(2131362357);
        // The looked-up view is wrapped in an ObjectRef so the ClickAction on the edit icon can
        // read it through the reference. checkNotNullExpressionValue throws if the id is missing
        // from the layout.
        Ref.ObjectRef troggelListener = new Ref.ObjectRef();
        View toggledView = this.findViewById(2131363358);
        Intrinsics.checkNotNullExpressionValue(toggledView, "findViewById(...)");
        troggelListener.element = toggledView;
        this.getEditIcon().setOnClickListener(new ClickAction(6, this, troggelListener));
        this.drawSignatureButton = (MaterialButton) this.findViewById(2131362333);
        this.drawTextButton = (MaterialButton) this.findViewById(2131362337);
        this.drawImageButton = (MaterialButton) this.findViewById(2131362327);
        this.highlightButton = (MaterialButton) this.findViewById(2131362506);
        view = this.drawSignatureButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawSignatureImageView");
            throw null;
        }
        view.setOnClickListener(new CheckElementView(this, 11));
        this.textSizeSlider = (Slider) this.findViewById(2131363499);
        this.textLayout = (LinearLayout) this.findViewById(2131363494);
        this.textColorView = (ColorView) this.findViewById(2131363504);
        this.drawLayout = (LinearLayout) this.findViewById(2131362329);
        this.drawColorView = (ColorView) this.findViewById(2131362338);
        this.drawSizeSlider = (Slider) this.findViewById(2131362334);
        this.drawOpacitySlider = (Slider) this.findViewById(2131362330);
        this.highlightLayout = (LinearLayout) this.findViewById(2131362507);
        this.highlightColorView = (ColorView) this.findViewById(2131362509);
        // This slider is held in no field. Only its listener, StickerBitmapSource index 1, keeps
        // using it, and the other three sliders take indexes 2, 3 and 0.
        Slider sizeBar = (Slider) this.findViewById(2131362508);
        sizeBar.addOnChangeListener(new StickerBitmapSource(this, 1));
        ColorView colorView = this.highlightColorView;
        if (colorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("highlightcolor");
            throw null;
        }
        // Color views use TextElementView with indexes 2, 3 and 0. Index 1 is used separately as
        // the activity-result callback for the document picker.
        colorView.setColorViewListener(new TextElementView(this, 2));
        colorView = this.drawColorView;
        if (colorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("draw_color");
            throw null;
        }
        colorView.setColorViewListener(new TextElementView(this, 3));
        Slider bar = this.drawSizeSlider;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("draw_size");
            throw null;
        }
        bar.addOnChangeListener(new StickerBitmapSource(this, 2));
        bar = this.drawOpacitySlider;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("draw_opicity");
            throw null;
        }
        bar.addOnChangeListener(new StickerBitmapSource(this, 3));
        bar = this.textSizeSlider;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_size");
            throw null;
        }
        bar.addOnChangeListener(new StickerBitmapSource(this, 0));
        colorView = this.textColorView;
        if (colorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textcolor");
            throw null;
        }
        colorView.setColorViewListener(new TextElementView(this, 0));
        View drawTextImageView = this.drawTextButton;
        if (drawTextImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawTextImageView");
            throw null;
        }
        drawTextImageView.setOnClickListener(new CheckElementView(this, 0));
        drawTextImageView = this.drawImageButton;
        if (drawTextImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawImageView");
            throw null;
        }
        drawTextImageView.setOnClickListener(new CheckElementView(this, 2));
        drawTextImageView = this.highlightButton;
        if (drawTextImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("highlightImageView");
            throw null;
        }
        drawTextImageView.setOnClickListener(new CheckElementView(this, 3));
        this.textColorView = (ColorView) this.findViewById(2131363504);
        // Keeps a title that was assigned before onCreate, or else builds one. Either way the same
        // title goes to a DocumentTitleListener queued on the viewer.
        if (this.documentTitle != null) {
            PdfViewer titleViewer = this.getPdfViewer();
            DocumentTitleListener titleListener = new DocumentTitleListener(this, this.documentTitle);
            titleViewer.pendingActions.add(titleListener);
        } else {
            // The current time in milliseconds is turned into a decimal string, passed to
            // formatTimestamp, and " Edited" is appended. The title is therefore whatever
            // formatTimestamp returns, followed by a space and the word Edited.
            this.documentTitle = UiUtils.formatTimestamp(String.valueOf((new Date()).getTime())).concat(" Edited");
            PdfViewer titleViewer = this.getPdfViewer();
            DocumentTitleListener titleListener = new DocumentTitleListener(this, this.documentTitle);
            titleViewer.pendingActions.add(titleListener);
        }
        // The screen follows the viewer's find and title reports, and saves the bytes its
        // "download" hands back under the title.
        this.getPdfViewer().addListener(new ViewerStateCallbacks(this, 0));
        // The title is passed by value when this listener is built, so it must be settled by the
        // branch above before this line runs.
        this.getPdfViewer().addListener(new PdfViewerCallbacks(this, this.documentTitle));

        // Ask the user to pick the PDF document to open.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TextElementView(this, 1));
        // OPEN_DOCUMENT with the OPENABLE category and the application/pdf MIME type limits the
        // system picker to PDF files that can be opened as a stream. The launch comes right after
        // registration, so the picker opens as soon as the screen is created.
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("application/pdf");
        launcher.launch(intent);
        // The toolbar view is cast to ExtendedToolBar and bound to the viewer. A missing view
        // throws at the not-null check, and a view of another type throws ClassCastException at
        // the cast.
        View toolbar = this.findViewById(2131363082);
        Intrinsics.checkNotNullExpressionValue(toolbar, "findViewById(...)");
        ((ExtendedToolBar) toolbar).setupWith(this.getPdfViewer());
    }

    /**
     * Handles back in layers: a visible find bar is closed first, then editing mode is left, and
     * only when neither applies does the default back handling run.
     */
    @Override
    public final void onBackPressed() {
        View view = this.findBar;
        if (view != null) {
            int visibility = view.getVisibility();
            // A visible find bar is only set GONE, and the method returns, so this back press does
            // nothing else.
            if (visibility == 0) {
                view = this.findBar;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("find_bar");
                return;
            }

            view = this.undoButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("undo");
                return;
            }

            // Undo is visible only while editing, set by selectTool, so it decides whether this
            // press leaves editing mode.
            visibility = view.getVisibility();
            if (visibility == 0) {
                view = this.editorBar;
                if (view != null) {
                    view.setVisibility(8);
                    view = this.undoButton;
                    if (view != null) {
                        view.setVisibility(8);
                        view = this.redoButton;
                        if (view != null) {
                            view.setVisibility(8);
                            // Restores the normal chrome that selectTool hid: the edit icon,
                            // download, find and more buttons.
                            this.getEditIcon().setVisibility(0);
                            view = this.downloadButton;
                            if (view != null) {
                                view.setVisibility(0);
                                this.getFindButton().setVisibility(0);
                                this.getMoreButton().setVisibility(0);
                                // All four editor modes are switched off whichever tool was
                                // active, so the viewer does not stay in text, draw, image or
                                // highlight mode after the editing chrome is gone.
                                this.getPdfViewer().getEditor().setTextMode(false);
                                this.getPdfViewer().getEditor().setDrawMode(false);
                                this.getPdfViewer().getEditor().setImageMode(false);
                                this.getPdfViewer().getEditor().setHighlightMode(false);
                                return;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("download");
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("redo");
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("undo");
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("editor_bar");
                return;
            }

            // Reached only when the find bar is not visible and the screen is not in editing mode,
            // so the default back behaviour applies.
            super.onBackPressed();
            return;
        }

        // The outer check fails only when findBar was never assigned, and that case throws the
        // "find_bar" exception instead of navigating back.
        Intrinsics.throwUninitializedPropertyAccessException("find_bar");
    }
}
