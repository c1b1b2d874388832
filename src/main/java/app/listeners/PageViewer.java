/*
 * Shows one document page as a bitmap inside a scrollable, zoomable container and lets the user
 * place, detect and edit form elements on it. The elements are text, comb fields, signatures,
 * initials, checkmarks, crosses and discs. PageRenderTask renders the page bitmap off the UI
 * thread, and imageContentRect records where that bitmap sits inside its ImageView. That rectangle
 * feeds two lazily built matrices that convert between unscaled view pixels and page units, and
 * every element rect, font size and padding passes through them. A tap goes through onTap, which
 * either adds an element at once or crops a 100 by 100 window from a scaled copy of the page and
 * runs a CheckmarkDetector on it. onSelectionStart and onSelectionEnd take the resulting
 * DetectedBox, then add an element or start another detection window. The focused element gets an
 * inflated action bar, and a height change caused by the keyboard scrolls the focused element into
 * view.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentPage;
import com.ixletra.name_signature.signdocument.dataStorage.ElementContent;
import com.ixletra.name_signature.signdocument.dataStorage.ElementType;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

import app.ads.AdData;
import app.adapter.ClickAction;
import app.compat.SwitchingTextWatcher;
import app.gestures.ScaleListener;
import app.graphics.TintColorFilter;
import app.dispatch3.ActivityResultAction;
import app.support.MultiHandler;
import app.dates.DateFormatStore;
import app.util.ElementViewFactory;
import app.support2.ObjectPool;
import detect.CheckmarkDetector;
import detect.DetectedBox;

import java.util.Calendar;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * update is empty, so registering this viewer with an Observable has no effect on it.
 */
public final class PageViewer extends FrameLayout implements Observer {
    public final AdData adData;
    /**
     * Box stored by onSelectionStart for a detected type that is neither disc nor text, in
     * unscaled view coordinates (detected position plus the crop offset); onSelectionEnd measures
     * the next detection against it.
     */
    public DetectedBox selectionRect;
    /**
     * startRender does nothing while scaleFactor equals this value; it starts at 0.5 while
     * scaleFactor starts at 1.
     */
    public float zoomDefault;

    public final Context context;

    public final DocumentPage page;

    public final RelativeLayout pageView;

    public final ImageView pageImageView;

    public ImageView imageView;
    /**
     * Set by focusOverlappingElement when a tap lands on an existing marker; addElement then sizes
     * a newly created marker from its own width and height instead of the viewer's default.
     */
    public boolean elementAlreadyPresentOnTap;
    /**
     * Action bar currently inflated for the focused element, or null when none is shown.
     */
    public View actionBarView;

    public PointF lastTouchPoint;
    /**
     * Full page render installed through setImageBitmap; the previous one is recycled on
     * replacement and both bitmaps are recycled in finalize.
     */
    public Bitmap imageBitmap;

    /**
     * Region of pageImageView actually covered by the page after aspect-fit scaling, in view
     * pixels; null until updateImageContentRect succeeds.
     */
    public RectF imageContentRect;
    /**
     * Cached copy of imageBitmap scaled to the size of imageContentRect; it is built once and is
     * the source the detector crops from.
     */
    public Bitmap imageShown;
    /**
     * Page width and height read by updateImageContentRect for the aspect ratio; while it is null
     * the update throws inside its try and leaves the rect unchanged.
     */
    public SizeF pageSize;

    /**
     * Full-size render started by renderPageBitmap; a new one starts only when this is null or has
     * finished.
     */
    public PageRenderTask renderTask;
    /**
     * Position of the last ACTION_DOWN seen by onInterceptTouchEvent, compared against touchSlop
     * on later moves.
     */
    public float touchDownX;
    public float touchDownY;

    public final LayoutInflater layoutInflater;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public final ScaleListener scaleListener;
    public boolean scrollingStarted;
    public boolean touchMoved;
    public final LinearLayout toolbarLayout;
    /**
     * Keyboard height plus a dimension resource, set by onSizeChanged; getMaxScrollY adds it while
     * actionBarShown is true so content under the keyboard can still be scrolled to.
     */
    public int extraScrollHeight;
    /**
     * Set by showActionBar and by onSizeChanged when the keyboard opens, and cleared when it
     * closes; it gates both the extra scroll range and the undo of scrollCorrection.
     */
    public boolean actionBarShown;

    public float minTouchX;
    public float minTouchY;

    /**
     * Element whose action bar is shown; hideActionBar releases it and sets it back to null.
     */
    public EditableElement lastFocusedElementViewer;
    public long lastTapTime;

    /**
     * Left edge of the current 100 by 100 detection window in unscaled view coordinates; positions
     * in a DetectedBox are added to it (pageOffsetY likewise for the top edge).
     */
    public float pageOffsetX;
    public Size viewSize;
    public MagnifierView elementFocusListener;
    /**
     * Upper bounds used by scrollToClamped; both start at 0, which pins scrolling to the origin
     * until they are raised.
     */
    public int maxScrollX;
    public int maxScrollY;
    public CheckmarkDetector checkmarkDetector;
    /**
     * True while a CheckmarkDetector has been started and no selection callback has arrived yet;
     * onTap ignores taps while it is set.
     */
    public boolean renderInProgress;
    /**
     * Box position passed to the last onSelectionStart or onSelectionEnd, relative to the
     * detection window.
     */
    public float tapX;
    public float tapY;
    public DetectedBox previousSelection;
    /**
     * Render at the current zoom started by startRender; it is cancelled whenever a newer zoom
     * render is requested.
     */
    public PageRenderTask pendingRenderTask;
    /**
     * Set when startRender finds the cancelled zoom render still running and so starts no new one.
     */
    public boolean renderPending;
    /**
     * onInterceptTouchEvent tracks drags only while this is true and the view is zoomed.
     */
    public boolean resizeInOperation;
    /**
     * Current zoom; touch positions and scroll offsets are divided by it to get unscaled view
     * coordinates.
     */
    public float scaleFactor;
    public PointF scrollOffset;
    public RelativeLayout scrollContainer;
    public OverScroller scroller;
    public float minScale;
    /**
     * Held by onSelectionStart for its whole body.
     */
    public final Object renderLock;
    /**
     * Maps unscaled view pixels to page units: translate by minus the content rect origin, then
     * scale by page size over content size. It is built on first use and kept afterwards, so later
     * changes to imageContentRect do not reach it.
     */
    public Matrix toPDFCoordinatesMatrix;
    /**
     * Inverse of toPDFCoordinatesMatrix, also built on first use and kept: scale by content size
     * over page size, then translate by the content rect origin.
     */
    public Matrix toViewCoordinatesMatrix;
    public float pageOffsetY;
    public float touchSlop;
    /**
     * Unscaled position of the last tap that passed onTap's bounds check; detection with no
     * detected type starts from here.
     */
    public float tapStartX;
    public float tapStartY;
    /**
     * Parent the action bar is added to.
     */
    public RelativeLayout elementContainer;
    public DetectedBox pendingSelection;
    /**
     * Unscaled distance scrolled down when the keyboard opened, multiplied by scaleFactor again to
     * scroll back when it closes.
     */
    public int scrollCorrection;

    /**
     * Returns a mutable copy of the bitmap tinted with the given color and shows it in imageView;
     * the viewer argument is not read.
     */
    public static Bitmap tintBitmap(PageViewer viewer, Bitmap bitmap, ImageView imageView, int color) {
        // The copy is requested mutable because a Canvas can only draw into a mutable bitmap.
        Bitmap tinted = bitmap.copy(bitmap.getConfig(), true);
        Paint paint = new Paint();
        TintColorFilter filter = new TintColorFilter(color);
        paint.setColorFilter(filter);
        // The view is given the same bitmap object the canvas then draws into, so it shows the
        // tinted pixels once it redraws.
        imageView.setImageBitmap(tinted);
        Canvas canvas = new Canvas(tinted);
        // The copy is drawn onto itself through the tint filter
        canvas.drawBitmap(tinted, 0.0F, 0.0F, paint);
        return tinted;
    }

    /**
     * Every field is reset before the layout is inflated; the views, scroller and gesture
     * detectors are then built in an order that matters for the lookups below.
     */
    public PageViewer(Context context, DocumentPage page, AdData adData) {
        super(context);

        this.selectionRect = null;
        this.zoomDefault = 0.5f;
        this.imageView = null;
        this.elementAlreadyPresentOnTap = false;
        this.actionBarView = null;
        this.lastTouchPoint = new PointF(0, 0);

        this.imageBitmap = null;
        this.imageContentRect = null;
        this.imageShown = null;
        this.pageSize = null;
        this.renderTask = null;
        this.touchDownX = 0;
        this.touchDownY = 0;
        this.actionBarShown = false;
        this.scrollingStarted = false;
        this.touchMoved = false;
        this.extraScrollHeight = 0;

        this.minTouchX = -1;
        this.minTouchY = -1;
        this.lastFocusedElementViewer = null;
        this.lastTapTime = 0;
        this.pageOffsetX = 0.0f;
        this.viewSize = null;
        this.elementFocusListener = null;
        this.maxScrollX = 0;
        this.maxScrollY = 0;
        this.checkmarkDetector = null;
        this.renderInProgress = false;
        this.tapX = 0;
        this.tapY = 0;
        this.previousSelection = null;
        this.pendingRenderTask = null;
        this.renderPending = false;
        this.resizeInOperation = false;
        this.scaleFactor = 1.0f;
        this.scrollOffset = new PointF(0, 0);
        this.scrollContainer = null;
        this.scroller = null;
        this.minScale = 1.0f;
        this.renderLock = new Object();
        this.toPDFCoordinatesMatrix = null;
        this.toViewCoordinatesMatrix = null;
        this.pageOffsetY = 0.0f;
        this.touchSlop = 0.0f;
        this.tapStartX = 0;
        this.tapStartY = 0;
        this.elementContainer = null;
        this.pendingSelection = null;
        this.scrollCorrection = 0;

        this.adData = adData;
        this.context = context;
        this.page = page;

        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutInflater = inflater;

        // Inflated without a parent and added explicitly, so the finds below search this new
        // subtree.
        View contentView = inflater.inflate(2131558732, (ViewGroup)null, false);
        this.addView(contentView);

        RelativeLayout scrollContainerView = (RelativeLayout)contentView.findViewById(2131363299);
        this.scrollContainer = scrollContainerView;
        this.elementContainer = (RelativeLayout)contentView.findViewById(2131363189);
        this.pageView = (RelativeLayout)contentView.findViewById(2131363061);
        this.pageImageView = (ImageView)contentView.findViewById(2131362579);

        OverScroller scroller = new OverScroller(this.getContext());
        this.scroller = scroller;

        this.setHorizontalScrollBarEnabled(true);
        this.setVerticalScrollBarEnabled(true);
        this.setScrollbarFadingEnabled(true);

        // findViewById runs on this viewer rather than contentView; it finds the toolbar only
        // because contentView was added to this viewer above.
        this.toolbarLayout = (LinearLayout)this.findViewById(2131362813);
        this.toolbarLayout.setVisibility(View.VISIBLE);

        // The scale listener and the gesture listener both receive this viewer, so pinch and tap
        // gestures reach back into its zoom and tap handling.
        this.scaleListener = new ScaleListener(1, this);

        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context, scaleListener);
        this.scaleDetector = scaleDetector;
        this.gestureDetector = new GestureDetector(context, new MultiModeGestureListener(0, this));
        this.gestureDetector.setIsLongpressEnabled(true);

        // On API 28 and above focus is parked on this viewer, and clearSelection likewise moves
        // focus to the page image on those versions instead of clearing it.
        if (Build.VERSION.SDK_INT >= 28) {
            this.requestFocus();
        }

        Log.e("TAG", "FASPageViewer Constructor end:  called");
    }

    /**
     * Returns the cached scaled copy, or builds it from imageBitmap at the content rect's size,
     * with widths truncated, so 300.7 pixels becomes 300. It returns null when there is no bitmap
     * yet. It also returns null when the content rect is null, because the resulting exception is
     * caught, and when the allocation runs out of memory. Callers skip detection in that case.
     */
    private Bitmap getImageShown() {
        try {
            Bitmap shown = this.imageShown;
            if (shown != null) {
                return shown;
            }

            RectF rect = this.getImageContentRect();

            float width = rect.right - rect.left;
            float height = rect.bottom - rect.top;

            // Once built, the copy is returned unchanged on later calls even if setImageBitmap
            // installs a different bitmap.
            if (this.imageBitmap != null) {
                imageShown = Bitmap.createScaledBitmap(this.imageBitmap, (int) width, (int) height, false);
            }

            return this.imageShown;
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Wraps a document element in a new EditableElement, builds its view by type through
     * ElementViewFactory using the page-to-view matrix, and adds the view to pageView tagged with
     * the element. It adds the element to the page unless that same object is already there, then
     * attaches the long-click, touch, focus and text listeners. When z is true the text and
     * comb-field views skip initView; addElement passes its isCreating flag here.
     */
    public final EditableElement createElementViewer(DocumentElement docElement, boolean z) {
        View view;
        EditableElement elementViewer = new EditableElement();
        elementViewer.selected = false;
        elementViewer.anchorView = null;
        elementViewer.view = null;
        elementViewer.flagged = false;
        elementViewer.sizeView = null;
        elementViewer.offsetX = 0.0f;
        elementViewer.offsetY = 0.0f;
        elementViewer.dirty = false;
        elementViewer.offset = 0.0f;
        elementViewer.context = this.context;
        elementViewer.pageViewer = this;
        elementViewer.element = docElement;

        switch (docElement.getType()) {
            case FASElementTypeText: {
                SuggestionTextView textElementView = ElementViewFactory.createTextView(this.context, docElement, getToViewCoordinatesMatrix());
                view = textElementView;

                if (!z) {
                    elementViewer.initView(textElementView, docElement);
                }

                // Text fields get a custom selection action-mode callback and direct text
                // selection is turned off, so long presses reach the element's own listener.
                textElementView.setCustomSelectionActionModeCallback(new SelectionActionCallback());
                view.setLongClickable(true);
                textElementView.setTextIsSelectable(false);

                break;
            }

            case FASElementTypeCombField: {
                CombFieldTextView checkElementView = ElementViewFactory.createCheckView(this.context, docElement, getToViewCoordinatesMatrix());
                view = checkElementView;

                if (!z) {
                    elementViewer.initView(checkElementView, docElement);
                }

                checkElementView.setCustomSelectionActionModeCallback(new SelectionActionCallback());
                view.setLongClickable(true);
                checkElementView.setTextIsSelectable(false);
                // Comb fields are bound to the wrapper as well as initialized, unlike plain text
                // fields.
                elementViewer.bindView(view);

                break;
            }

            case FASElementTypeSignature:
            case FASElementTypeInitials:

                view = ElementViewFactory.createBoxView(this.context, docElement, getToViewCoordinatesMatrix());
                // Widens the element's page rect so its width equals the new view's width
                // converted to page units; left, top and bottom are kept.
                docElement.setRect(new RectF(docElement.getRect().left, docElement.getRect().top, docElement.getRect().left + this.toViewRadius((float)view.getWidth()), docElement.getRect().bottom));

                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.setClickable(true);
                view.setLongClickable(true);

                elementViewer.bindView(view);

                break;

            // Marker elements get focus and click flags but are neither initialized nor bound
            // here.
            case FASElementTypeCheckmark:
            case FASElementTypeCross:
            case FASElementTypeDisc:
                view = ElementViewFactory.createButtonView(this.context, docElement, getToViewCoordinatesMatrix());
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.setClickable(true);
                view.setLongClickable(true);

                break;

            default:
                view = null;
                break;
        }

        elementViewer.view = view;

        // Comb-field layout runs only after the view is stored on the wrapper.
        if (view instanceof CombFieldTextView) {
            elementViewer.prepareLayout();
            elementViewer.updateLayout();
        }

        // The view is added before its tag is set, so the scan below compares against the element
        // just attached.
        this.getPageView().addView(elementViewer.view);
        elementViewer.view.setTag(docElement);
        boolean alreadyAdded = false;

        // Compares by reference, so re-creating a viewer for an element object already on the page
        // does not add it twice; any exception during the scan ends it and counts as not found.
        try {
            for (int i = 0; i < this.getPage().getElementCount(); i++) {
                if (this.getPage().getElement(i) == elementViewer.view.getTag()) {
                    alreadyAdded = true;
                    break;
                }
            }
        } catch (Exception e) {}

        if (!alreadyAdded && this.getPage() != null) {
            this.getPage().addElement(docElement);
        }

        elementViewer.view.setOnLongClickListener(new ListenerNode(0, elementViewer));
        elementViewer.view.setOnTouchListener(new NewFolderListener(elementViewer, 0));
        elementViewer.view.setOnFocusChangeListener(new CancelListener(elementViewer));

        // Only views that are AutoCompleteTextView instances get the text watcher.
        if (elementViewer.view instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView)elementViewer.view).addTextChangedListener(new SwitchingTextWatcher(1, elementViewer));
        }

        return elementViewer;
    }

    /**
     * Scrolls the container to the requested offset clamped into 0 through the current maximum.
     * Example: with maxX 320, x 500 becomes 320 and x -10 becomes 0. The maximum is applied first,
     * so a negative maximum still ends at 0.
     */
    public final void scrollToClamped(int x, int y) {
        int maxX = this.getMaxScrollX();
        x = Math.min(x, maxX);
        x = Math.max(0, x);
        int maxY = this.getMaxScrollY();
        y = Math.min(y, maxY);
        y = Math.max(0, y);

        this.scrollContainer.scrollTo(x, y);
    }

    @Override
    public final int computeHorizontalScrollOffset() {
        return this.scrollContainer.getScrollX();
    }

    @Override
    public final int computeHorizontalScrollRange() {
        // Reports the zoomed width, so a 1000-pixel container at scale 1.5 gives a range of 1499
        // (the same holds vertically).
        return Math.round(this.scrollContainer.getWidth() * this.scaleFactor) - 1;
    }

    /**
     * Advances an in-progress fling by one step per call and routes the new position through the
     * clamping scroll.
     */
    @Override
    public final void computeScroll() {
        OverScroller scroller = this.scroller;

        if (!scroller.isFinished()) {
            scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            this.scrollToClamped(scroller.getCurrX(), y);
        }
    }

    @Override
    public final int computeVerticalScrollOffset() {
        return this.scrollContainer.getScrollY();
    }

    @Override
    public final int computeVerticalScrollRange() {
        return Math.round(this.scrollContainer.getHeight() * this.scaleFactor) - 1;
    }

    /**
     * Finds the first checkmark, cross or disc child whose view-space rect covers at least 35% of
     * the detection box's area. The box is shifted by the detection window offset. Example: a 100
     * by 100 box is 10000, so a 60 by 60 overlap (3600) is enough and 55 by 55 (3025) is not. A
     * match focuses that child, sets elementAlreadyPresentOnTap and returns true.
     */
    public final boolean focusOverlappingElement(DetectedBox box) {
        this.getImageContentRect();

        for (int i = 0; i < this.pageView.getChildCount(); i++) {
            View childView = this.pageView.getChildAt(i);

            // Children without an element tag are skipped by the null check.
            DocumentElement element = (DocumentElement)childView.getTag();
            if (element != null && (element.getType() == ElementType.FASElementTypeCheckmark || element.getType() == ElementType.FASElementTypeCross || element.getType() == ElementType.FASElementTypeDisc)) {
                RectF elementRect = new RectF(element.getRect());
                this.mapToViewRect(elementRect);

                double left = this.pageOffsetX + box.x;
                double top = this.pageOffsetY + box.y;
                RectF intersectionRect = new RectF((float) left, (float) top, (float) (left + box.width), (float) (top + box.height));

                // The copy is taken before intersect because intersect shrinks intersectionRect in
                // place; the copy keeps the full selection area for the ratio.
                RectF overlapRect = new RectF(intersectionRect);
                if (intersectionRect.intersect(elementRect)) {
                    double intersectionArea = Math.abs(intersectionRect.bottom - intersectionRect.top) * Math.abs(intersectionRect.right - intersectionRect.left);
                    double overlapArea = Math.abs(overlapRect.bottom - overlapRect.top) * Math.abs(overlapRect.right - overlapRect.left);

                    // An existing element covering at least 35% of the selection gets the focus
                    if (intersectionArea >= overlapArea * 0.35) {
                        this.elementAlreadyPresentOnTap = true;
                        childView.requestFocus();
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Fits the page into pageImageView keeping its aspect ratio and centers it on the free axis.
     * Example: a 600 by 800 page (0.75) in a 1080 by 1200 view (0.9) fills the height, so width is
     * 900, left is 90 and the rect is (90, 0, 990, 1200). Any exception, such as pageSize being
     * null, leaves the previous rect in place.
     */
    public final void updateImageContentRect() {
        View image = this.pageImageView;

        try {
            float pageRatio = this.pageSize.getWidth() / this.pageSize.getHeight();
            float viewRatio = (float)image.getWidth() / image.getHeight();
            float left = 0.0F;
            float width;
            float height;
            float top;
            // Page at least as wide as the view proportionally: fill the width and center
            // vertically, e.g. ratio 1.5 in 1080 by 1200 gives height 720 and top 240.
            if (pageRatio >= viewRatio) {
                width = image.getWidth();
                height = width / pageRatio;
                top = (image.getHeight() - height) / 2.0F;
            } else {
                height = image.getHeight();
                width = pageRatio * height;
                left = (image.getWidth() - width) / 2.0F;
                top = 0.0F;
            }

            this.imageContentRect = new RectF(left, top, width + left, height + top);
        } catch (Exception ignored) {
        }
    }

    /**
     * Creates an element of the given type at an unscaled view rect, converts the rect to page
     * units, and sets type-specific font size, padding and width limits in page units through
     * toViewRadius. It then builds its viewer. isCreating marks a direct user placement, as
     * opposed to a detection result.
     */
    public final void addElement(ElementType type, float x, float y, float width, float height, float fontSize, ElementContent<?> text, boolean isCreating) {
        DocumentElement docElement = new DocumentElement(type);
        docElement.setContent(text);
        RectF elementRect = new RectF(x, y, x + width, y + height);
        // The rect is converted in place; after this line it holds page units.
        this.mapToPDFRect(elementRect);
        docElement.setRect(elementRect);
        if (type != ElementType.FASElementTypeText && type != ElementType.FASElementTypeCombField) {
            if (type == ElementType.FASElementTypeCross || type == ElementType.FASElementTypeDisc || type == ElementType.FASElementTypeCheckmark) {
                docElement.setHorizontalPadding(this.toViewRadius(this.getResources().getDimension(2131166028)));
                docElement.setVerticalPadding(this.toViewRadius(this.getResources().getDimension(2131166029)));
                // For detected markers the size snaps to multiples of a step dimension, takes the
                // larger side and is at least a minimum dimension. Example: step 8, width 37 gives
                // 40 and height 30 gives 32; with a minimum of 24 the size is 40. The left edge
                // then moves by half the growth plus padding.
                if (!isCreating) {
                    int size = (int)this.getResources().getDimension(2131166792);
                    float f = (float) size ;
                    float hp = this.getResources().getDimension(2131166028);
                    float vp = this.getResources().getDimension(2131166028);
                    float newSize = Math.max((float) (Math.round(width / f) * size), Math.max((float) (Math.round(height / f) * size), (float) ((int) this.getResources().getDimension(2131166790))));
                    float left = x - (newSize - width) / 2.0f - hp;
                    float top = y - (newSize - height) / 2.0f - vp;
                    RectF rect = new RectF(left, top, x + newSize, y + newSize);

                    this.mapToPDFRect(rect);
                    docElement.setRect(rect);
                    docElement.setFontSize(this.toViewRadius(newSize));
                } else if (this.elementAlreadyPresentOnTap) {
                    // A marker placed over an existing one takes its size from the larger
                    // requested side; otherwise it takes the document viewer's default width.
                    docElement.setFontSize(this.toViewRadius(Math.max(width, height)));
                } else {
                    docElement.setFontSize(this.toViewRadius(this.getDocumentViewer().defaultTextWidth));
                }
            }
        } else {
            // Text and comb fields may not grow past the right edge of the page image: the maximum
            // width is the distance from x to that edge, converted to page units.
            docElement.setFontSize(this.toViewRadius(fontSize));
            docElement.setMaxWidth(this.toViewRadius(this.getImageContentRect().right - x));
            docElement.setMinWidth(this.toViewRadius(this.getResources().getDimension(2131166791)));
            docElement.setHorizontalPadding(this.toViewRadius(this.getResources().getDimension(2131166788)));
            docElement.setVerticalPadding(this.toViewRadius(this.getResources().getDimension(2131166793)));
            if (type == ElementType.FASElementTypeCombField) {
                docElement.setLetterSpace(this.getResources().getDimension(2131166446));
            }
        }

        EditableElement elementViewer = this.createElementViewer(docElement, isCreating);

        // Comb fields lose half of sizeView's measured width from their maximum; sizeView must
        // have been set while the viewer was built.
        if (type == ElementType.FASElementTypeCombField) {
            TextView editTextView = (CombFieldTextView)elementViewer.view;
            int newMaxWidth = editTextView.getMaxWidth() - elementViewer.sizeView.getMeasuredWidth() / 2;
            editTextView.setMaxWidth(newMaxWidth);
            docElement.setMaxWidth(this.toViewRadius(newMaxWidth));
        }

        // Markers do not take focus on creation; the other types focus at once.
        if (type == ElementType.FASElementTypeText || type == ElementType.FASElementTypeCombField || type == ElementType.FASElementTypeSignature || type == ElementType.FASElementTypeInitials) {
            elementViewer.view.requestFocus();
        }
    }

    /**
     * Releases both page bitmaps when the viewer is collected.
     */
    @Override
    public final void finalize() throws Throwable {
        if (this.imageShown != null) {
            this.imageShown.recycle();
        }

        if (this.imageBitmap != null) {
            this.imageBitmap.recycle();
        }

        super.finalize();
    }

    /**
     * Opens a 100 by 100 detection window either centered on the point or starting at it, with
     * negative edges raised to 0, and records its corner as the crop offset. It then crops that
     * window from the scaled page copy relative to the content rect and runs a CheckmarkDetector
     * on it. Example: a centered tap at (300, 400) with the content rect at (90, 0) gives window
     * (250, 350) and crop origin (160, 350).
     */
    public final void startSelection(float x, float y, boolean isCentered) {
        DetectedBox rect;
        if (isCentered) {
            rect = new DetectedBox(x - 50.0, y - 50.0, 100.0, 100.0);
        } else {
            rect = new DetectedBox(x, y, 100.0, 100.0);
        }

        if (rect.x < 0.0) {
            rect.x = 0.0;
        }

        if (rect.y < 0.0) {
            rect.y = 0.0;
        }

        this.pageOffsetX = (float)rect.x;
        this.pageOffsetY = (float)rect.y;
        // A detector is created even when no scaled copy exists, but it is only executed when one
        // does; renderInProgress then stays false and taps are still accepted.
        this.checkmarkDetector = new CheckmarkDetector(this, isCentered, 1);
        RectF rect2 = this.getImageContentRect();

        Bitmap imageShown = this.getImageShown();
        if (imageShown != null) {
            this.renderInProgress = true;
            CheckmarkDetector check = this.checkmarkDetector;

            int newX = (int) (rect.x - rect2.left);
            int newY = (int) (rect.y - rect2.top);
            int width = (int) Math.abs(rect.width);
            int height = (int) Math.abs(rect.height);

            // The detector also receives a stored preference flag read from the document viewer's
            // application context, false when absent.
            boolean lastTick = PreferenceManager.getDefaultSharedPreferences(((FASDocumentViewer) this.context).getApplicationContext()).getBoolean("mLastActionTick", false);

            check.source = imageShown;
            check.cropX = newX;
            check.cropY = newY;
            check.cropWidth = width;
            check.cropHeight = height;
            check.primaryPass = true;
            check.checkmarkMode = lastTick;

            this.checkmarkDetector.execute(new Void[0]);
        }
    }

    /**
     * The context passed to the constructor must be a FASDocumentViewer; the casts here and in the
     * detection code depend on it.
     */
    public FASDocumentViewer getDocumentViewer() {
        return (FASDocumentViewer)this.context;
    }

    public RectF getImageContentRect() {
        return this.imageContentRect;
    }

    public EditableElement getLastFocusedElementViewer() {
        return this.lastFocusedElementViewer;
    }

    public int getMaxScrollX() {
        return this.maxScrollX;
    }

    /**
     * Example: maxScrollY 400 with an extra height of 900 gives 1300 while the action bar flag is
     * set, and 400 otherwise.
     */
    public int getMaxScrollY() {
        int maxY = this.maxScrollY;
        if (this.actionBarShown) {
            maxY += this.extraScrollHeight;
        }

        return maxY;
    }

    public DocumentPage getPage() {
        return this.page;
    }

    public RelativeLayout getPageView() {
        return this.pageView;
    }

    public boolean getResizeInOperation() {
        return this.resizeInOperation;
    }

    public float getScaleFactor() {
        return this.scaleFactor;
    }

    public Matrix getToPDFCoordinatesMatrix() {
        return this.toPDFCoordinatesMatrix;
    }

    public Matrix getToViewCoordinatesMatrix() {
        return this.toViewCoordinatesMatrix;
    }

    /**
     * Converts the scroll offset and the pageView size into unscaled view coordinates. Example:
     * scroll (300, 600), pageView 1080 by 1800 at scale 2 give (150, 300, 690, 1200).
     */
    public RectF getVisibleRect() {
        RelativeLayout container = this.scrollContainer;
        float left = container.getScrollX() / this.scaleFactor;
        float top = container.getScrollY() / this.scaleFactor;
        int scrollX = container.getScrollX();
        View pageView = this.pageView;
        float right = (pageView.getWidth() + scrollX) / this.scaleFactor;
        int scrollY = container.getScrollY();
        float bottom = (pageView.getHeight() + scrollY) / this.scaleFactor;

        return new RectF(left, top, right, bottom);
    }

    /**
     * Shows the status text, detaches any action bar and releases the focused element.
     */
    public final void hideActionBar() {
        FASDocumentViewer.statusText.setVisibility(View.VISIBLE);
        if (this.actionBarView != null) {
            // The bar is removed from both containers, covering either possible parent.
            this.scrollContainer.removeView(this.actionBarView);
            this.elementContainer.removeView(this.actionBarView);
            this.actionBarView = null;
        }

        EditableElement lastFocusedElem = this.lastFocusedElementViewer;
        if (lastFocusedElem != null) {
            lastFocusedElem.release();
            this.lastFocusedElementViewer = null;
        }

    }

    /**
     * Always refreshes the zoom render first. It starts a full-size render at scale 1 only when no
     * page bitmap exists yet, the image view has been laid out with a width, and no earlier full
     * render is still active.
     */
    public final void renderPageBitmap() {
        this.startRender();
        if (this.imageBitmap == null) {
            ImageView image = this.pageImageView;

            if (image.getWidth() > 0) {
                PageRenderTask task = this.renderTask;
                if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
                    float width = (float)image.getWidth();
                    float height = (float)image.getHeight();
                    SizeF targetSize = new SizeF(width, height);
                    ActivityResultAction callback = new ActivityResultAction(3, this);
                    this.renderTask = new PageRenderTask(this.context, this.page, targetSize, 1.0F, callback);
                    this.renderTask.execute(new Void[0]);
                }
            }
        }

    }

    /**
     * Converts a length from view pixels to page units with toPDFCoordinatesMatrix, building it on
     * first use. Because the content rect keeps the page aspect ratio, both scales match. Example:
     * a 900-pixel-wide content rect for a 600-unit page maps 30 pixels to 20 units.
     */
    public final float toViewRadius(float value) {
        if (this.toPDFCoordinatesMatrix == null) {
            try {
                SizeF size = this.page.getSize();
                RectF contentRect = this.getImageContentRect();

                Matrix matrix = new Matrix();
                this.toPDFCoordinatesMatrix = matrix;
                // With no content rect yet the matrix stays identity; since it is now non-null, it
                // remains identity on later calls.
                if (contentRect != null) {
                    matrix.postTranslate(-contentRect.left, -contentRect.top);
                    matrix.postScale(size.getWidth() / contentRect.width(), size.getHeight() / contentRect.height());
                }
            } catch (Exception ignored) {
            }
        }

        Matrix matrix = this.toPDFCoordinatesMatrix;
        if (matrix != null) {
            value = matrix.mapRadius(value);
        }

        return value;
    }

    /**
     * Converts a length from page units to view pixels with toViewCoordinatesMatrix, building it
     * on first use and computing the content rect if needed; 20 units become 30 pixels in the
     * example above. With no page the value is returned unchanged.
     */
    public final float toPageRadius(float value) {
        if (this.toViewCoordinatesMatrix == null) {
            DocumentPage documentPage = this.page;
            if (documentPage == null) {
                return value;
            }

            SizeF size = documentPage.getSize();
            RectF contentRect = this.getImageContentRect();
            if (contentRect == null) {
                this.updateImageContentRect();
                contentRect = this.getImageContentRect();
            }

            Matrix matrix = new Matrix();
            this.toViewCoordinatesMatrix = matrix;
            if (contentRect != null) {
                matrix.postScale(contentRect.width() / size.getWidth(), contentRect.height() / size.getHeight());
                this.toViewCoordinatesMatrix.postTranslate(contentRect.left, contentRect.top);
            }
        }

        return this.toViewCoordinatesMatrix.mapRadius(value);
    }

    /**
     * Converts a view-pixel rect to page units in place. Example: content rect origin (90, 0) and
     * scale two thirds map (390, 300, 480, 345) to (200, 200, 260, 230). An exception during
     * mapping leaves the rect as it was.
     */
    public final void mapToPDFRect(RectF rect) {
        if (this.toPDFCoordinatesMatrix == null) {
            try {
                SizeF size = this.page.getSize();
                RectF contentRect = this.getImageContentRect();
                Matrix matrix = new Matrix();
                this.toPDFCoordinatesMatrix = matrix;
                if (contentRect == null) {
                    this.updateImageContentRect();
                }

                // Translation comes before scaling so the content rect's corner becomes the page
                // origin.
                if (contentRect != null) {
                    matrix.postTranslate(-contentRect.left, -contentRect.top);
                    this.toPDFCoordinatesMatrix.postScale(size.getWidth() / contentRect.width(), size.getHeight() / contentRect.height());
                }
            } catch (Exception ignored) {
            }
        }

        try {
            this.toPDFCoordinatesMatrix.mapRect(rect);
        } catch (Exception ignored) {
        }

    }

    /**
     * Converts a page-unit rect to view pixels in place; the example above reverses from (200,
     * 200, 260, 230) back to (390, 300, 480, 345).
     */
    public final void mapToViewRect(RectF rect) {
        if (this.toViewCoordinatesMatrix == null) {
            SizeF size = this.page.getSize();
            RectF contentRect = this.getImageContentRect();
            Matrix matrix = new Matrix();
            this.toViewCoordinatesMatrix = matrix;
            if (contentRect == null) {
                this.updateImageContentRect();
            }

            // Scaling comes before translation here, the reverse of the page-unit direction.
            if (contentRect != null) {
                matrix.postScale(contentRect.width() / size.getWidth(), contentRect.height() / size.getHeight());
                this.toViewCoordinatesMatrix.postTranslate(contentRect.left, contentRect.top);
            }
        }

        this.toViewCoordinatesMatrix.mapRect(rect);
    }

    /**
     * Resizes a marker's image view to the viewer's default width plus padding on each side and
     * shifts it to stay centered against its old height. It stores the new rect and size on the
     * page and repositions the action bar.
     */
    public final void layoutCheckmarkElement(DocumentElement element, View view) {
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int initialHeight = imageLayoutParams.height;
        int docElementSize = Math.round(this.getDocumentViewer().defaultTextWidth);

        int paddingX = Math.round(this.toPageRadius(element.getHorizontalPadding()));
        int paddingY = Math.round(this.toPageRadius(element.getVerticalPadding()));

        // Example: default 48 and padding 8 give a 64 by 64 view; with an old height of 80 the
        // view moves by (80 - 48 - 16) / 2 = 8 on both axes, using integer division.
        imageLayoutParams.width = paddingX * 2 + docElementSize;
        imageLayoutParams.height = paddingY * 2 + docElementSize;

        ((ImageView) view).setLayoutParams(imageLayoutParams);

        view.setX(view.getX() + (initialHeight - docElementSize - (paddingX * 2)) / 2);
        view.setY(view.getY() + (initialHeight - docElementSize - (paddingY * 2)) / 2);

        // The stored rect covers only the default-size square at the view's new corner, without
        // padding.
        RectF rect = new RectF((int) view.getX(), (int) view.getY(), (int) (view.getX() + docElementSize), (int) (view.getY() + docElementSize));
        this.mapToPDFRect(rect);

        float radius = this.toViewRadius(docElementSize);
        this.page.updateElement(element, rect, null, radius, 0.0F, 0.0F);

        this.positionViewAbove(view, this.actionBarView);
    }

    /**
     * Applies the viewer's default text height to a text element, re-measures it, and moves it so
     * its bottom edge stays where it was. It then stores the new rect and text size on the page.
     * Example: a bottom of 500 before and 520 after moves the view up by 20.
     */
    public final void layoutElementViewer(EditableElement elementViewer) {
        SuggestionTextView textElementView = (SuggestionTextView) elementViewer.view;
        int initialBottom = textElementView.getBottom();

        textElementView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getDocumentViewer().defaultTextHeight);

        DocumentElement docElement = elementViewer.element;

        // For comb fields the anchor view is moved and measured, since it is the view that holds
        // the text field.
        if (textElementView instanceof CombFieldTextView) {
            elementViewer.prepareLayout();
            elementViewer.updateLayout();

            int updatedBottom = textElementView.getBottom();
            View anchorView = elementViewer.anchorView;
            anchorView.setY(anchorView.getY() + (initialBottom - updatedBottom));

            RectF newRect = new RectF((int) anchorView.getX(), (int) anchorView.getY(), (int) (anchorView.getX() + textElementView.getWidth()), (int) (anchorView.getY() + textElementView.getHeight()));
            this.mapToPDFRect(newRect);

            float newRadius = this.toViewRadius(textElementView.getTextSize());
            this.page.updateElement(docElement, newRect, null, newRadius, 0.0F, 0.0F);

            this.positionViewAbove(anchorView, this.actionBarView);
        } else {
            // Plain text views are measured and laid out at the origin first, so getBottom
            // reflects the new height before the shift.
            textElementView.measure(Math.round(-2.0F), Math.round(-2.0F));
            textElementView.layout(0, 0, textElementView.getMeasuredWidth(), textElementView.getMeasuredHeight());
            textElementView.setY(textElementView.getY() + (initialBottom - textElementView.getBottom()));

            RectF rect = new RectF((int) textElementView.getX(), (int) textElementView.getY(), (int) (textElementView.getX() + textElementView.getWidth()), (int) (textElementView.getY() + textElementView.getHeight()));
            this.mapToPDFRect(rect);

            float radius = this.toViewRadius(textElementView.getTextSize());
            this.page.updateElement(docElement, rect, null, radius, 0.0F, 0.0F);

            this.positionViewAbove(textElementView, this.actionBarView);
        }
    }

    /**
     * Never intercepts, since every path returns false. It only records drag state while a resize
     * runs on a zoomed view, and it ignores touches inside the focused element's hit rect.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (!this.resizeInOperation || this.scaleFactor == 1.0f) {
            return false;
        }

        if (this.lastFocusedElementViewer != null) {
            Rect rect = new Rect();
            this.lastFocusedElementViewer.anchorView.getHitRect(rect);
            // Touch positions are mapped to unscaled content coordinates to match the hit rect.
            int x = (int) ((event.getX() + this.scrollContainer.getScrollX()) / this.scaleFactor);
            int y = (int) ((event.getY() + this.scrollContainer.getScrollY()) / this.scaleFactor);
            if (rect.contains(x, y)) {
                return false;
            }
        }

        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE && !this.touchMoved) {
                    if (Math.abs(event.getX() - this.touchDownX) > this.touchSlop || Math.abs(event.getY() - this.touchDownY) > this.touchSlop) {
                        this.touchMoved = true;
                        this.scrollingStarted = true;
                    }
                }
            }
            this.touchMoved = false;
        } else {
            // A down event records its position and the system touch slop for later move checks.
            this.touchMoved = false;
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            this.touchSlop = (float) ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        }

        return false;
    }

    /**
     * A changed layout with a measured page image triggers rendering.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && this.pageImageView.getWidth() > 0) {
            this.renderPageBitmap();
        }
    }

    /**
     * Renders whenever the image view has width, then treats a change of at least 200 pixels in
     * height, with the width unchanged, as the keyboard opening or closing.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (this.pageImageView.getWidth() > 0) {
            this.renderPageBitmap();
        }
        if (this.imageBitmap != null && oldw == w && Math.abs(oldh - h) >= 200) {
            // Example: a height drop from 1800 to 1000 gives 800 plus the dimension resource as
            // the extra scroll height.
            int keyboardHeight = Math.abs(oldh - h) + (int) this.getResources().getDimension(2131167754);
            this.extraScrollHeight = keyboardHeight;
            RelativeLayout scrollContainerView = this.scrollContainer;
            // The flag is set before scrolling so getMaxScrollY already includes the extra height
            // when the scroll is clamped.
            if (h < oldh && this.lastFocusedElementViewer != null && !this.actionBarShown) {
                this.actionBarShown = true;

                // Example: visible bottom 1200 at scale 1.5 with a 900-pixel keyboard leaves 600
                // visible; a focused bottom of 700 gives a correction of 100 and a scroll of 150
                // pixels.
                float visibleBottom = this.getVisibleRect().bottom - (keyboardHeight / this.scaleFactor);
                EditableElement fViewer = this.lastFocusedElementViewer;
                View focusedView = fViewer.view;

                // Comb fields are measured by their anchor view, which holds the text field.
                if (focusedView instanceof CombFieldTextView) {
                    focusedView = fViewer.anchorView;
                }

                float focusedBottom = focusedView.getY() + focusedView.getHeight();
                if (focusedBottom > visibleBottom) {
                    this.scrollCorrection = Math.round(focusedBottom - visibleBottom);
                    int scrollX = scrollContainerView.getScrollX();
                    int scrollY = scrollContainerView.getScrollY();

                    this.scrollToClamped(scrollX, Math.round(this.scrollCorrection * this.scaleFactor) + scrollY);
                }
            } else if (h > oldh && this.actionBarShown) {
                // The flag is cleared before scrolling back, so the clamp uses the smaller range
                // again.
                this.actionBarShown = false;
                this.scrollToClamped(scrollContainerView.getScrollX(), scrollContainerView.getScrollY() - Math.round((float) this.scrollCorrection * this.scaleFactor));
                this.scrollCorrection = 0;
            }
        }
    }

    /**
     * Handles a detection result under renderLock. A tap with no detected type restarts detection
     * at the tap without centering, and a box over an existing marker just focuses that marker.
     * Otherwise the result becomes an element, or starts a second detection window when the type
     * is neither disc nor text.
     */
    public final void onSelectionStart(DetectedBox selection, boolean isTap) {
        synchronized (this.renderLock) {
            this.renderInProgress = false;
            if (selection.type == null && isTap) {
                this.startSelection(this.tapStartX, this.tapStartY, false);
            } else if (!this.focusOverlappingElement(selection)) {
                // Box coordinates are relative to the current detection window.
                this.tapX = (float)selection.x;
                this.tapY = (float)selection.y;
                ElementType type = selection.type;
                // No detected type: a default-size text element is placed at the tap, using the
                // document viewer's default text height.
                if (type == null) {
                    this.addElement(ElementType.FASElementTypeText, this.tapStartX, this.tapStartY, (int)this.getResources().getDimension(2131166787), (int)this.getResources().getDimension(2131166787), this.getDocumentViewer().defaultTextHeight, new ElementContent<>(""), true);
                    return;
                }

                // Checkmark, cross and disc results clear any current selection first.
                if (type == ElementType.FASElementTypeCheckmark || type == ElementType.FASElementTypeCross || type == ElementType.FASElementTypeDisc) {
                    this.clearSelection();
                }

                ElementType detectedType = selection.type;
                // For discs the box width is used as a radius around the center, so the element is
                // a square of side twice the radius. Example: offset (250, 350), center (50, 40)
                // and radius 12 give a 24-unit square at (288, 378).
                if (detectedType == ElementType.FASElementTypeDisc) {
                    double centerX = this.pageOffsetX + this.tapX;
                    double radius = selection.width;
                    float size = (float) (radius * 2.0);
                    this.addElement(detectedType, (float) (centerX - radius), (float) (this.pageOffsetY + this.tapY - radius), size, size, 0.0F, null, false);
                } else if (detectedType == ElementType.FASElementTypeText) {
                    float step = this.getResources().getDimension(2131166792);
                    // The height is snapped to the step and reduced by one step; at or below a
                    // size resource it falls back to another resource, or to the default text
                    // height when not positive. Example: step 8 and height 37 give 32.
                    float height = Math.round(selection.height / step) * step - step;
                    float defaultSize = this.getResources().getDimension(2131166790);
                    float textSize = this.getResources().getDimension(2131166789);
                    if (!(height > textSize)) {
                        textSize = height <= 0.0F ? this.getDocumentViewer().defaultTextHeight : defaultSize;
                    }

                    this.addElement(selection.type, this.tapX + this.pageOffsetX, this.pageOffsetY + this.tapY, (int)this.getResources().getDimension(2131166787), textSize, textSize, new ElementContent<>(""), false);
                } else {
                    // Other types are stored in selectionRect and a second window opens 50 to the
                    // left of the current offset; its top works out to the current top offset.
                    DetectedBox box = new DetectedBox();
                    this.selectionRect = box;
                    box.type = detectedType;
                    box.height = selection.height;
                    box.width = selection.width;
                    float offsetX = this.pageOffsetX;
                    box.x = this.tapX + offsetX;
                    float offsetY = this.pageOffsetY;
                    box.y = this.tapY + offsetY;

                    double left = offsetX - 50.0;
                    double top = (offsetY + 50.0F) - 50.0;
                    double size = 100.0;
                    if (left < 0.0) {
                        left = 0.0;
                    }

                    if (top < 0.0) {
                        top = 0.0;
                    }

                    this.pageOffsetX = (float)left;
                    this.pageOffsetY = (float)top;
                    // The detector's last argument differs between the three places that start
                    // detection here.
                    this.checkmarkDetector = new CheckmarkDetector(this, false, 2);
                    RectF contentRect = this.getImageContentRect();

                    Bitmap shown = this.getImageShown();
                    if (shown != null) {
                        this.renderInProgress = true;
                        CheckmarkDetector detector = this.checkmarkDetector;

                        // Crop coordinates are relative to the content rect, as in startSelection.
                        int cropX = (int)(left - contentRect.left);
                        int cropY = (int)(top - contentRect.top);
                        int cropWidth = (int)Math.abs(size);
                        int cropHeight = (int)Math.abs(size);
                        boolean lastTick = PreferenceManager.getDefaultSharedPreferences(((FASDocumentViewer)this.context).getApplicationContext()).getBoolean("mLastActionTick", false);

                        detector.source = shown;
                        detector.cropX = cropX;
                        detector.cropY = cropY;
                        detector.cropWidth = cropWidth;
                        detector.cropHeight = cropHeight;
                        detector.primaryPass = true;
                        detector.checkmarkMode = lastTick;

                        this.checkmarkDetector.execute(new Void[0]);
                    }
                }
            }
        }
    }

    /**
     * Handles a result from a later detection pass. A checkmark or cross sitting within 26 units
     * of selectionRect becomes a comb field sized from both boxes. Otherwise the window moves 100
     * units right of the current offset at the same height and detection runs again. Example:
     * offset (250, 350) becomes (350, 350).
     */
    public final void onSelectionEnd(DetectedBox selection) {
        float selectionX = this.tapX = (float)selection.x;
        float selectionY = this.tapY = (float)selection.y;
        this.renderInProgress = false;
        ElementType type = selection.type;
        // Only checkmark and cross results are tested against the earlier box, which selectionRect
        // must already hold.
        if (type == ElementType.FASElementTypeCheckmark || type == ElementType.FASElementTypeCross) {
            DetectedBox box = new DetectedBox();
            this.pendingSelection = box;
            box.type = type;
            box.height = selection.height;
            double width = box.width = selection.width;
            double boxX = box.x = this.pageOffsetX + selectionX;
            box.y = this.pageOffsetY + selectionY;

            // A detection right next to the previous one is turned into a comb field
            if (Math.abs(boxX + width - this.selectionRect.x) <= 26.0 && Math.abs(this.pendingSelection.y - this.selectionRect.x) <= 26.0) {
                float step = this.getResources().getDimension(2131166792);
                // The text size is the larger of the new box's shorter side and the earlier box's
                // width, snapped to the step minus one step. Example: step 8, sides 20 and 24,
                // earlier width 18 give round(2.5) times 8 minus 8, which is 16.
                float textSize = Math.round(Math.max(Math.min(selection.width, selection.height), this.selectionRect.width) / step) * step - step;
                float defaultSize = this.getResources().getDimension(2131166790);
                float elementSize = this.getResources().getDimension(2131166789);

                // Sizes at or below the resource limit become the element size. A non-positive
                // size falls back to the default text height, and a size equal to the default
                // dimension grows by one step. Larger sizes keep the limit as the element size.
                if (!(textSize > elementSize)) {
                    if (textSize <= 0.0F) {
                        textSize = this.getDocumentViewer().defaultTextHeight;
                    } else if (textSize >= defaultSize && textSize == defaultSize) {
                        textSize += step;
                    }
                    elementSize = textSize;
                }

                // The comb field is placed one element size below the detected position.
                this.addElement(ElementType.FASElementTypeCombField, this.pageOffsetX + this.tapX, this.pageOffsetY + this.tapY + elementSize, (float)((int)this.getResources().getDimension(2131166787)), elementSize, elementSize, new ElementContent<>(""), false);
                return;
            }
        }

        double shiftedX = this.pageOffsetX + 150.0F;
        double shiftedY = this.pageOffsetY + 50.0F;
        double left = shiftedX - 50.0;
        double top = shiftedY - 50.0;
        double size = 100.0;
        if (left < 0.0) {
            left = 0.0;
        }

        if (top < 0.0) {
            top = 0.0;
        }

        this.pageOffsetX = (float)left;
        this.pageOffsetY = (float)top;
        // Crop and execution repeat startSelection's steps for the new window.
        this.checkmarkDetector = new CheckmarkDetector(this, false, 3);
        RectF contentRect = this.getImageContentRect();

        Bitmap shown = this.getImageShown();
        if (shown != null) {
            this.renderInProgress = true;
            CheckmarkDetector detector = this.checkmarkDetector;

            int cropX = (int)(left - contentRect.left);
            int cropY = (int)(top - contentRect.top);
            int cropWidth = (int)Math.abs(size);
            int cropHeight = (int)Math.abs(size);
            boolean lastTick = PreferenceManager.getDefaultSharedPreferences(((FASDocumentViewer) this.context).getApplicationContext()).getBoolean("mLastActionTick", false);

            detector.source = shown;
            detector.cropX = cropX;
            detector.cropY = cropY;
            detector.cropWidth = cropWidth;
            detector.cropHeight = cropHeight;
            detector.primaryPass = true;
            detector.checkmarkMode = lastTick;

            this.checkmarkDetector.execute(new Void[0]);
        }
    }

    /**
     * Routes a tap or long press in unscaled coordinates. Taps are ignored unless a minimum-size
     * element with padding fits inside the page image and no detection is running; in that case
     * the selection is cleared instead. Example: with the content right edge at 990, a tap at x
     * 980 fails the fit and clears the selection.
     */
    public final void onTap(MotionEvent event, boolean isLongPress) {
        event.getX();
        event.getY();
        if (this.scaleFactor == 1.0F) {
            this.getDocumentViewer().getClass();
        }

        RelativeLayout container = this.scrollContainer;
        // Screen positions are turned into unscaled content coordinates by adding the scroll and
        // dividing by zoom.
        float inputX = (event.getX() + container.getScrollX()) / this.scaleFactor;
        float inputY = (event.getY() + container.getScrollY()) / this.scaleFactor;
        RectF contentRect = this.getImageContentRect();
        float widthEnd = this.getResources().getDimension(2131166791) + inputX;
        float areaRight = this.getResources().getDimension(2131166788) * 2.0F + widthEnd;
        float heightEnd = this.getResources().getDimension(2131166791) + inputY;
        float areaBottom = this.getResources().getDimension(2131166793) * 2.0F + heightEnd;

        // A new element needs room for its default size inside the page image
        if (contentRect.contains(new RectF(inputX, inputY, areaRight, areaBottom)) && !this.renderInProgress) {
            this.tapStartX = inputX;
            this.tapStartY = inputY;

            // A long press removes a focused text element that is still empty, or otherwise clears
            // the selection, then hides the action bar.
            if (isLongPress) {
                EditableElement lastFocused = this.lastFocusedElementViewer;
                if (lastFocused != null) {
                    View focusedView = lastFocused.view;
                    if (focusedView instanceof SuggestionTextView && ((SuggestionTextView)focusedView).getText().length() == 0) {
                        this.lastFocusedElementViewer.removeElement();
                    } else {
                        this.clearSelection();
                    }
                }

                this.hideActionBar();
                FASDocumentViewer.statusText.setVisibility(View.VISIBLE);
                return;
            }

            // With nothing focused the document viewer's mode value picks the action. 4, 5, 6 and
            // 7 place a checkmark, cross, disc or comb field, 8 places text holding the current
            // date, and 1 or any other value starts detection.
            EditableElement lastFocused = this.lastFocusedElementViewer;
            if (lastFocused == null) {
                switch (FASDocumentViewer.initialPage) {
                    case 1:
                        this.startSelection(inputX, inputY, true);
                        return;
                    case 4: {
                        float width = (int)this.getResources().getDimension(2131166787);
                        this.addElement(ElementType.FASElementTypeCheckmark, inputX, inputY, width, width, 0.0F, null, true);
                        return;
                    }
                    case 7: {
                        float width = (int)this.getResources().getDimension(2131166787);
                        this.addElement(ElementType.FASElementTypeCombField, inputX, inputY, width, width, 20.0F, new ElementContent<>(""), true);
                        return;
                    }
                    case 5: {
                        float width = (int)this.getResources().getDimension(2131166787);
                        this.addElement(ElementType.FASElementTypeCross, inputX, inputY, width, width, 0.0F, null, true);
                        return;
                    }
                    case 6: {
                        float width = (int)this.getResources().getDimension(2131166787);
                        this.addElement(ElementType.FASElementTypeDisc, inputX, inputY, width, width, 0.0F, null, true);
                        return;
                    }
                    // The date text is formatted by the shared DateFormatStore format at the
                    // moment of the tap.
                    case 8: {
                        float width = (int)this.getResources().getDimension(2131167776);
                        Date time = Calendar.getInstance().getTime();
                        String date = DateFormatStore.current.format(time);
                        this.addElement(ElementType.FASElementTypeText, inputX, inputY, width, width, 20.0F, new ElementContent<>(date), true);
                        return;
                    }
                    default:
                        this.startSelection(inputX, inputY, true);
                        return;
                }
            }

            // With an element focused, a non-text element is deselected, an empty text field is
            // removed, and a filled one leads to a new detection at the tap.
            View focusedView = lastFocused.view;
            if (!(focusedView instanceof SuggestionTextView)) {
                this.clearSelection();
                return;
            }

            if (((SuggestionTextView)focusedView).getText().length() == 0) {
                this.lastFocusedElementViewer.removeElement();
                return;
            }

            this.startSelection(inputX, inputY, true);
            return;
        }

        this.clearSelection();
    }

    /** Stores the text being typed in the focused element. */
    public final void finishEditing() {
        EditableElement focused = this.lastFocusedElementViewer;
        if (focused != null) {
            focused.commitText();
        }
    }

    /**
     * Deselects the focused element and hides its action bar; below API 28 focus is cleared from
     * this viewer, and from 28 on it moves to the page image.
     */
    public final void clearSelection() {
        EditableElement viewer = this.lastFocusedElementViewer;
        if (viewer != null) {
            viewer.deselect();
        }

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 28) {
            this.clearFocus();
        }
        this.hideActionBar();
        if (sdkInt >= 28) {
            this.pageImageView.requestFocus();
        }

    }

    public void setElementAlreadyPresentOnTap(boolean _elementAlreadyPresentOnTap) {
        this.elementAlreadyPresentOnTap = _elementAlreadyPresentOnTap;
    }

    /**
     * Recycles the previous page bitmap before storing the new one, so the caller must no longer
     * use the old bitmap.
     */
    public void setImageBitmap(Bitmap bitmap) {
        if (this.imageBitmap != null) {
            this.imageBitmap.recycle();
        }
        this.imageBitmap = bitmap;
        this.pageImageView.setImageBitmap(bitmap);
    }

    public void setResizeInOperation(boolean resizeInOperation) {
        this.resizeInOperation = resizeInOperation;
    }

    /**
     * Measures the bar and computes a zoomed position above the anchor by a dimension offset, then
     * compares it with the visible part of the page image.
     */
    public final void positionActionBar(View actionBar, float x, float y) {
        // A zero measure spec is UNSPECIFIED, so the bar reports its natural size.
        actionBar.measure(0, 0);
        float scale = this.scaleFactor;
        float scaledX = x * scale;
        float scaledY = scale * y - (int) this.getResources().getDimension(2131167331);
        RectF actionBarRect = new RectF(scaledX, scaledY, actionBar.getMeasuredWidth() + scaledX, actionBar.getMeasuredHeight() + scaledY);
        // The visible rect is cut down to the page image before the containment test.
        RectF visibleRect = this.getVisibleRect();
        if (visibleRect != null) {
            visibleRect.intersect(this.getImageContentRect());
            if (!visibleRect.contains(actionBarRect)) {
                // The computed position is not applied to the action bar
                float adjustedX = scaledX > visibleRect.right * this.scaleFactor - actionBar.getMeasuredWidth()
                        ? visibleRect.right * this.scaleFactor - actionBar.getMeasuredWidth() : scaledX;
                float top = visibleRect.top;
                float currentScale = this.scaleFactor;
                if (!(scaledY >= top * currentScale) && adjustedX > visibleRect.left * currentScale + actionBar.getMeasuredWidth()
                        + (int) this.getResources().getDimension(2131167330)) {
                    actionBar.getMeasuredWidth();
                    this.getResources().getDimension(2131167330);
                }
            }
        }
    }

    /**
     * Catches any exception from positioning; the layout methods pass actionBarView, which is null
     * when no bar is shown.
     */
    public final void positionViewAbove(View anchorView, View actionBar) {
        try {
            this.positionActionBar(actionBar, anchorView.getX(), anchorView.getY());
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void update(Observable observable, Object arg) {
    }

    /**
     * Replaces any existing action bar with a new one for this element, wires its buttons, and
     * hides one insertion button chosen by the element's type.
     */
    public final void showActionBar(final EditableElement elementViewer) {
        this.actionBarShown = true;
        // The hide runs after the flag is set and before the new element is stored, so it releases
        // the previously focused element and brings back the status text, which the next line
        // hides again.
        this.hideActionBar();
        FASDocumentViewer.statusText.setVisibility(View.GONE);
        elementViewer.select();
        this.lastFocusedElementViewer = elementViewer;
        final View actionBar = this.layoutInflater.inflate(2131558566, null, false);
        // The bar background is the theme surface color with an elevation overlay for 3 dp at the
        // current density.
        actionBar.setBackgroundColor(new ElevationOverlayProvider(this.context).compositeOverlayWithThemeSurfaceColorIfNeeded(3 * this.getResources().getDisplayMetrics().density));
        actionBar.setTag(elementViewer);

        this.elementContainer.addView(actionBar);
        this.actionBarView = actionBar;

        final MaterialButton increaseButton = (MaterialButton) actionBar.findViewById(2131362623);
        final MaterialButton decreaseButton = (MaterialButton) actionBar.findViewById(2131362239);
        final ImageButton textElementButton = (ImageButton) actionBar.findViewById(2131362139);
        final ImageButton checkmarkButton = (ImageButton) actionBar.findViewById(2131362222);
        final MaterialButton visibilityButton = (MaterialButton) actionBar.findViewById(2131363365);
        final ImageButton crossButton = (ImageButton) actionBar.findViewById(2131362301);
        final ImageButton textButton = (ImageButton) actionBar.findViewById(2131363466);
        final ImageButton combFieldButton = (ImageButton) actionBar.findViewById(2131362171);
        final MaterialButton signatureButton = (MaterialButton) actionBar.findViewById(2131362784);
        final MaterialButton initialsButton = (MaterialButton) actionBar.findViewById(2131363227);
        final LinearLayout toggleButtonsLayout = (LinearLayout) actionBar.findViewById(2131363370);

        // The visibility toggle starts checked and selected.
        visibilityButton.setChecked(true);
        visibilityButton.setSelected(true);
        visibilityButton.setOnClickListener(new ToggleVisibilityClickListener(this, toggleButtonsLayout, visibilityButton));

        increaseButton.setOnClickListener(new IncreaseFontSizeClickListener(this, elementViewer));
        decreaseButton.setOnClickListener(new DecreaseFontSizeClickListener(this, elementViewer));

        actionBar.findViewById(2131362250).setOnClickListener(new ElementCloseClickListener(this, elementViewer));

        final MaterialButton colorButtonToggle = (MaterialButton) actionBar.findViewById(2131362164);
        final ColorView colorView = (ColorView) actionBar.findViewById(2131362168);
        final DiscreteSeekBar sizeSeekBar = (DiscreteSeekBar) actionBar.findViewById(2131363312);
        // The seek bar starts at the element's font size converted to view pixels, read from the
        // tag on the element's view.
        sizeSeekBar.setProgress(Math.round(this.toPageRadius(((DocumentElement) elementViewer.view.getTag()).getFontSize())));
        sizeSeekBar.setOnProgressChangeListener(new MultiHandler(4, this, elementViewer));
        colorView.setVisibility(View.GONE);
        colorButtonToggle.setOnClickListener(new ClickAction(2, colorView, colorButtonToggle));
        colorView.setColorViewListener(new ObjectPool(this, colorView, elementViewer, 11));

        signatureButton.setOnClickListener(new AddSignatureClickListener(this, elementViewer));
        initialsButton.setOnClickListener(new AddInitialsClickListener(this, elementViewer));
        textElementButton.setOnClickListener(new AddTextElementClickListener(this, elementViewer));
        checkmarkButton.setOnClickListener(new AddCheckmarkClickListener(this, elementViewer));
        crossButton.setOnClickListener(new AddCrossClickListener(this, elementViewer));
        textButton.setOnClickListener(new AddTextClickListener(this, elementViewer));
        combFieldButton.setOnClickListener(new AddCombFieldClickListener(this, elementViewer));
        if (elementViewer.view instanceof CombFieldTextView) {
            this.positionViewAbove(elementViewer.anchorView, actionBar);
        } else {
            this.positionViewAbove(elementViewer.view, actionBar);
        }

        // Each of these five types hides one insertion button; the other types keep all of them.
        switch (elementViewer.element.getType()) {
            case FASElementTypeText:
                textElementButton.setVisibility(View.GONE);
                break;
            case FASElementTypeCombField:
                checkmarkButton.setVisibility(View.GONE);
                break;
            case FASElementTypeSignature:
                crossButton.setVisibility(View.GONE);
                break;
            case FASElementTypeInitials:
                textButton.setVisibility(View.GONE);
                break;
            case FASElementTypeCheckmark:
                combFieldButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Positioning runs again after the button visibility changes.
        if (elementViewer.view instanceof CombFieldTextView) {
            this.positionViewAbove(elementViewer.anchorView, actionBar);
        } else {
            this.positionViewAbove(elementViewer.view, actionBar);
        }
    }

    /**
     * Renders the page at the current zoom unless the zoom equals zoomDefault.
     */
    public final synchronized void startRender() {
        if (this.scaleFactor != this.zoomDefault) {
            PageRenderTask currentTask = this.pendingRenderTask;

            if (currentTask != null) {
                // The cancel does not interrupt a running task; when it is still running,
                // renderPending is set and no new render starts on this call.
                currentTask.cancel(false);
                if (this.pendingRenderTask.getStatus() == AsyncTask.Status.RUNNING) {
                    this.renderPending = true;
                    return;
                }
            }

            // The new render targets the image view's current size at the current scale and
            // reports back through an ActivityResultAction built with this viewer.
            this.pendingRenderTask = new PageRenderTask(this.context, this.page, new SizeF(this.pageImageView.getWidth(),
                    this.pageImageView.getHeight()), this.scaleFactor, new ActivityResultAction(3, this));
            this.pendingRenderTask.execute(new Void[0]);
        }
    }
}
