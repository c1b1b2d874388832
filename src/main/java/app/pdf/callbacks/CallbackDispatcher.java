/*
 * Routes callbacks from several screens and libraries through one class. Each instance carries a
 * kind number and an untyped payload, and each interface method casts the payload to the object it
 * works on. Methods with more than one meaning (picked URIs, window insets, task completion, task
 * continuation, toString) switch on kind to choose a branch. Because the constructors fix kind and
 * most set payload, the pairing of kind and payload type must match the method the instance is
 * registered for. Otherwise the first cast throws ClassCastException. Several callbacks reach
 * library members by name through LibraryAccess helpers instead of calling them directly.
 */
package app.pdf.callbacks;

import static app.util.LibraryAccess.hidden;

import app.gallery.ui.MultiItemAdapter;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import camera.CaptureCallback;

import colorpicker.OnColorChangedListener;

import app.dashboard.DashboardFragment;
import app.dashboard.DashboardFragment2;
import app.dashboard.GalleryFragment;

import app.binding.SplitPdfPagesBinding;

import app.helper.DelegateHolder;
import app.util.LibraryAccess;

import helpers.CachedHelper;
import helpers.FixedHelper;
import helpers.Helper;
import helpers.HelperProvider;

import holders.JobHolder;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import app.listeners2.CompressCheckListener;
import app.listeners2.CompressClickListener;
import listeners.MenuFragment;
import app.listeners2.RemovePdfPasswordClickListener;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.internal.ObjectConstructor;
import com.nguyenhoanglam.imagepicker.widget.SnackBarView;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.orchestrator.CameraOrchestrator;

import providers.ContextModule;
import providers.InstanceProvider;

import recycler.BoundsCallback;

import services.ContextService;

import splitpdf.tasks.PageRangesListener;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;

import app.dispatch2.ActionBarHelper;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.JsonIOException;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.ixletra.name_signature.SignDocumentActivity;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.CompressPDFActivity;
import com.ixletra.name_signature.activities.RemovePDFPasswordActivity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.ixletra.name_signature.navigation.DashboardActivity;
import com.ixletra.name_signature.views.AppToolBar;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import toolbar.ToolbarController;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.Lock;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.OriginatorInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSException;

/**
 * One callback object per use site: the creator picks a kind and a payload, hands the instance to
 * one listener slot, and the matching method below acts on that payload. Most methods ignore kind
 * and assume the payload type they need.
 */
public final class CallbackDispatcher implements HelperProvider, OnColorChangedListener, NavigationBarView.OnItemSelectedListener, DocumentSource,
        InstanceProvider, BoundsCallback, Continuation, RemoteCall, CaptureCallback, ObjectConstructor, OnErrorListener,
        ActivityResultCallback, OnApplyWindowInsetsListener, zabz, OnCompleteListener, PageRangesListener {
    public static volatile CallbackDispatcher instance;
    /**
     * Chooses the branch inside switching methods: 19 in onUriPicked, 21 in onApplyWindowInsets,
     * 24 in onComplete, 8 in then and 14 in toString. Any other value takes the default branch.
     * Constructors in this class also set 22, 16 and 0.
     */
    public final int kind;
    /**
     * Target of every callback, cast on use; it is mutable so getCachedHelper can fill it lazily.
     */
    public Object payload;

    /**
     * Leaves payload null, which suits getCachedHelper, since that method creates its helper on
     * first use.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The lookup of View.computeFitSystemWindows used below API 29, made once (as appcompat's
     * ViewUtils does).
     */
    static final class ViewUtils {
        /**
         * Set to true before the lookup runs, so a failed lookup is not retried on later inset
         * passes.
         */
        static boolean initialized;
        /**
         * Stays null when the lookup failed; the inset code then skips the reflective call.
         */
        static Method computeFitSystemWindowsMethod;
    }

    @Override
    public void onActivityResult(Object result) {
        onUriPicked(result);
    }

    /**
     * The parameter is the picked Uri, or null when no document came back. In both branches a null
     * result finishes the activity instead of leaving it without input. Kind 19 prepares the
     * compress screen; every other kind prepares the remove-password screen.
     */
    public void onUriPicked(Object ignored) {
        switch (this.kind) {
            case 19: {
                Uri uri = (Uri) ignored;
                CompressPDFActivity activity = (CompressPDFActivity) this.payload;
                if (uri != null) {
                    // Stored before the title line below, because that line reads the name back
                    // from activity.pdfUri.
                    activity.pdfUri = uri;
                    ToolbarController toolbarController = new ToolbarController(
                            (AppToolBar) activity.binding.toolbar, activity);
                    toolbarController.setNavigation(
                            2131231063,
                            activity.getResources().getColor(2131100586),
                            activity.getResources().getColor(2131100586),
                            new CompressClickListener(activity, 1));
                    ((AppToolBar) activity.binding.toolbar).setToolbarTitle("Compress PDF");
                    ((MaterialRadioButton) activity.binding.secondRadio).setChecked(true);
                    ((MaterialRadioButton) activity.binding.firstRadio)
                            .setOnCheckedChangeListener(new CompressCheckListener(activity, 0));
                    ((MaterialRadioButton) activity.binding.secondRadio)
                            .setOnCheckedChangeListener(new CompressCheckListener(activity, 1));
                    ((MaterialRadioButton) activity.binding.thirdRadio)
                            .setOnCheckedChangeListener(new CompressCheckListener(activity, 2));
                    ((TextView) activity.binding.selectedPdfText).setText(
                            "Selected Pdf " + ActionBarHelper.getFileName(activity, activity.pdfUri));
                    ((ConstraintLayout) activity.binding.actionLayout)
                            .setOnClickListener(new CompressClickListener(activity, 0));
                } else {
                    activity.finish();
                }
                break;
            }
            default: {
                Uri uri = (Uri) ignored;
                RemovePDFPasswordActivity activity = (RemovePDFPasswordActivity) this.payload;
                if (uri != null) {
                    activity.selectedUri = uri;
                    // The file is checked first. A protected file arms the action card with
                    // listener mode 1 to write a new file. An unprotected one shows a toast and
                    // arms mode 2 so the user can pick again; both paths still show the chosen
                    // file name.
                    if (activity.isPasswordProtected(uri)) {
                        ((TextView) activity.binding.actionText).setText("Create a new Pdf file");
                        ((TextView) activity.binding.selectedFileText).setText(
                                activity.getString(2131952412)
                                        + ActionBarHelper.getFileName(activity, activity.selectedUri));
                        ((MaterialCardView) activity.binding.actionCard)
                                .setOnClickListener(new RemovePdfPasswordClickListener(activity, 1));
                    } else {
                        Toast.makeText(activity, 2131952191, 0).show();
                        ((TextView) activity.binding.selectedFileText).setText(
                                activity.getString(2131952412)
                                        + ActionBarHelper.getFileName(activity, activity.selectedUri));
                        ((TextView) activity.binding.actionText).setText("Pick Pdf file Again");
                        ((MaterialCardView) activity.binding.actionCard)
                                .setOnClickListener(new RemovePdfPasswordClickListener(activity, 2));
                    }
                } else {
                    activity.finish();
                }
                break;
            }
        }
    }

    /**
     * Play services remote call: the client argument is cast to zzda, and the payload
     * PendingIntent and the supplied TaskCompletionSource are passed to it. The outcome reaches
     * the caller through that source.
     */
    @Override
    public void accept(Object ignored, Object continuation) throws android.os.RemoteException {
        ((zzda) ignored).zzx((PendingIntent) this.payload, (TaskCompletionSource) continuation);
    }

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public Helper getCachedHelper(int n) {
        if (n == 5) {
            return FixedHelper.INSTANCE;
        }
        CachedHelper helper = (CachedHelper) this.payload;
        if (helper == null) {
            helper = new CachedHelper();
            this.payload = helper;
        }
        return helper;
    }

    @Override
    public void onColorChanged(int tint) {
        tintStickers(tint);
    }

    /**
     * Applies the picked color to stickers that hold a drawable. Other sticker types keep their
     * look. An empty sticker view returns before the cast of its list.
     */
    public void tintStickers(int tint) {
        SignDocumentActivity activity = (SignDocumentActivity) this.payload;
        if (activity.stickerView.getStickerCount() <= 0) {
            return;
        }
        ArrayList<Sticker> stickers = (ArrayList<Sticker>) activity.stickerView.stickers;
        for (Sticker sticker : stickers) {
            if (sticker instanceof DrawableSticker) {
                Drawable drawable = ((DrawableSticker) sticker).getDrawable();
                if (drawable != null) {
                    drawable.setTint(tint);
                }
                // Redraws after each drawable sticker, including one whose drawable was null, so
                // the view reflects every tint applied so far.
                activity.stickerView.invalidate();
            }
        }
    }

    @Override
    public void onPageRangesChanged(List pageRanges) {
        setPageRanges(pageRanges);
    }

    /**
     * Stores the new ranges on the activity, then swaps the list adapter. With no PDF URI the
     * adapter is null, which empties the list instead of binding ranges to nothing.
     */
    public void setPageRanges(List pageRanges) {
        Intrinsics.checkNotNullParameter(pageRanges, "pageRanges");
        SplitPdfPagesActivity activity = (SplitPdfPagesActivity) this.payload;
        // Assigned before the binding check, so the activity keeps the ranges even when the
        // binding is not yet set and the method throws.
        activity.pageRanges = pageRanges;
        Uri uri = activity.pdfUri;
        MultiItemAdapter adapter = uri != null ? new MultiItemAdapter(pageRanges, activity, uri,
                activity.password) : null;
        SplitPdfPagesBinding binding = activity.binding;
        if (binding == null) {
            // Mirrors a Kotlin lateinit access: an unset binding throws
            // UninitializedPropertyAccessException, and the following throw only satisfies the
            // compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.pagesRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return onDashboardItemSelected(item);
    }

    /**
     * Each known menu id shows a newly built fragment and returns true, which tells the navigation
     * bar to mark that item as selected. An unknown id returns false and the selection does not
     * change.
     */
    public boolean onDashboardItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        DashboardActivity activity = (DashboardActivity) this.payload;
        switch (itemId) {
            case 2131361900: {
                activity.showFragment(new DashboardFragment2());
                return true;
            }
            case 2131361897: {
                activity.showFragment(new MenuFragment());
                return true;
            }
            case 2131361884: {
                activity.showFragment(new DashboardFragment());
                return true;
            }
            case 2131361882: {
                activity.showFragment(new GalleryFragment());
                return true;
            }
        }
        return false;
    }

    @Override
    public int getInnerHeight() {
        LayoutManager layoutManager = (LayoutManager) this.payload;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedTopOffset(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return ((LayoutManager) this.payload).getDecoratedTop(child) - params.topMargin;
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextModule) this.payload).context;
        return new ContextService(context);
    }

    /**
     * Reads the HashSet set by the no-argument constructor and wraps it in an unmodifiable view
     * while holding the set's own monitor. Writers that lock the same set are kept out during the
     * wrap.
     */
    public Set getSnapshot() {
        HashSet holders = (HashSet) this.payload;
        synchronized (holders) {
            return Collections.unmodifiableSet((HashSet) this.payload);
        }
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutManager) this.payload).getChildAt(index);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat insets = windowInsets;
        switch (this.kind) {
            case 21: {
                BottomSheetDialog holder = (BottomSheetDialog) this.payload;
                // Any callback built for earlier insets is removed from the behavior first, so it
                // never reacts with stale values.
                BottomSheetBehavior.BottomSheetCallback oldHelper = (BottomSheetBehavior.BottomSheetCallback) hidden(holder, "edgeToEdgeCallback");
                if (oldHelper != null) {
                    ((ArrayList) hidden(holder.getBehavior(), "callbacks")).remove(oldHelper);
                }
                // Builds the dialog's nested EdgeToEdgeCallback by class name from the bottom
                // sheet view and the new insets, and stores it in the dialog's field.
                LibraryAccess.set(holder, "edgeToEdgeCallback", LibraryAccess.construct(BottomSheetDialog.class.getName() + "$EdgeToEdgeCallback", hidden(holder, "bottomSheet"), windowInsets));
                BottomSheetBehavior behavior = holder.getBehavior();
                BottomSheetBehavior.BottomSheetCallback newHelper = (BottomSheetBehavior.BottomSheetCallback) hidden(holder, "edgeToEdgeCallback");
                ArrayList listeners = (ArrayList) hidden(behavior, "callbacks");
                // The contains check keeps the behavior from holding the same callback twice.
                if (!listeners.contains(newHelper)) {
                    listeners.add(newHelper);
                }
                // Insets are returned unchanged, so this listener consumes nothing.
                return windowInsets;
            }
            default: {
                // Both originalTop and newTop start from the same top inset. Only newTop can later
                // drop to 0, and the final comparison uses that difference to decide whether to
                // replace the insets.
                int originalTop = insets.getSystemWindowInsetTop();
                AppCompatDelegate delegate = (AppCompatDelegate) this.payload;
                int newTop = insets.getSystemWindowInsetTop();
                View actionModeView = (View) hidden(delegate, "mActionModeView");
                // Starts at 1; the branches below lower it to 0 when the action mode bar's margins
                // need no new layout pass.
                int layoutChanged = 1;
                int guardVisible;
                int guardVisibility;
                // Margin updates need MarginLayoutParams; without an action mode view of that
                // kind, the guard is hidden and the insets pass through.
                if (actionModeView != null
                        && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams modeParams =
                            (ViewGroup.MarginLayoutParams) actionModeView.getLayoutParams();
                    if (actionModeView.isShown()) {
                        // Both scratch rectangles are created together on first use and reused on
                        // later passes.
                        if (hidden(delegate, "mTempRect1") == null) {
                            LibraryAccess.set(delegate, "mTempRect1", new Rect());
                            LibraryAccess.set(delegate, "mTempRect2", new Rect());
                        }
                        Rect insetsRect = (Rect) hidden(delegate, "mTempRect1");
                        Rect localInsets = (Rect) hidden(delegate, "mTempRect2");
                        insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        ViewGroup decorView = (ViewGroup) hidden(delegate, "mSubDecor");
                        // On API 29 and later appcompat's ViewUtils does the fitting. Older
                        // releases call View.computeFitSystemWindows through the method cached in
                        // the nested ViewUtils class.
                        if (Build.VERSION.SDK_INT >= 29) {
                            androidx.appcompat.widget.ViewUtils.computeFitSystemWindows(decorView, insetsRect, localInsets);
                        } else {
                            if (!ViewUtils.initialized) {
                                ViewUtils.initialized = true;
                                try {
                                    // The lookup runs only once, because initialized is already
                                    // true; on failure the field stays null and insetsRect keeps
                                    // the raw window insets.
                                    ViewUtils.computeFitSystemWindowsMethod = View.class.getDeclaredMethod(
                                            "computeFitSystemWindows", Rect.class, Rect.class);
                                    if (!ViewUtils.computeFitSystemWindowsMethod.isAccessible()) {
                                        ViewUtils.computeFitSystemWindowsMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method invoker = ViewUtils.computeFitSystemWindowsMethod;
                            if (invoker != null) {
                                try {
                                    invoker.invoke(decorView, insetsRect, localInsets);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        // The margins are taken from insetsRect as the fitting call left it.
                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(decorView);
                        // A detached decor view yields null root insets, which count as 0 on both
                        // sides.
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                        int marginsChanged;
                        // Margins are written only when they differ, and marginsChanged later
                        // decides whether setLayoutParams, and so a new layout, is needed.
                        if (modeParams.topMargin == top && modeParams.leftMargin == left
                                && modeParams.rightMargin == right) {
                            marginsChanged = 0;
                        } else {
                            modeParams.topMargin = top;
                            modeParams.leftMargin = left;
                            modeParams.rightMargin = right;
                            marginsChanged = 1;
                        }
                        Context context = (Context) hidden(delegate, "mContext");
                        // The status guard covers the area above the action mode bar
                        if (top > 0 && hidden(delegate, "mStatusGuard") == null) {
                            // The guard is created only once, when there is a top inset, and
                            // starts hidden with visibility 8 (View.GONE). Its height equals the
                            // bar's top margin and its sides follow the root insets.
                            LibraryAccess.set(delegate, "mStatusGuard", new View(context));
                            ((View) hidden(delegate, "mStatusGuard")).setVisibility(8);
                            FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1,
                                    modeParams.topMargin, 51);
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            // Index -1 appends the guard after the decor view's existing children.
                            decorView.addView((View) hidden(delegate, "mStatusGuard"), -1, guardParams);
                        } else {
                            // When a guard already exists, its size is updated only if its height
                            // or side margins no longer match. With no top inset and no guard,
                            // nothing is created.
                            View existingGuard = (View) hidden(delegate, "mStatusGuard");
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams =
                                        (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                int height = guardParams.height;
                                int topMargin = modeParams.topMargin;
                                if (height != topMargin || guardParams.leftMargin != rootLeft
                                        || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    existingGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View currentGuard = (View) hidden(delegate, "mStatusGuard");
                        // Any existing guard counts as shown here, whatever its current
                        // visibility.
                        int guardShown = currentGuard == null ? 0 : 1;
                        // The color is chosen only while the guard is not visible. The flag bit
                        // 0x2000 of the window's system UI visibility picks which of the two
                        // colors it gets.
                        if (guardShown != 0 && currentGuard.getVisibility() != 0) {
                            View statusBar = currentGuard;
                            statusBar.setBackgroundColor((statusBar.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? ContextCompat.getColor(context, 2131099655)
                                    : ContextCompat.getColor(context, 2131099654));
                        }
                        // Outside overlay mode the guard takes up the top inset, so children get a
                        // top of 0. For example, a top of 63 becomes 0 and triggers the
                        // replacement at the end.
                        if (!(Boolean) hidden(delegate, "mOverlayActionMode") && guardShown != 0) {
                            newTop = 0;
                        }
                        // Inside this branch guardVisibility is 0, so a guard that exists ends up
                        // visible.
                        guardVisible = guardShown;
                        layoutChanged = marginsChanged;
                        guardVisibility = 0;
                    } else {
                        // A hidden action mode bar loses its top margin. A layout pass is
                        // requested only if that margin was not already 0, and the guard will be
                        // hidden.
                        int topMargin = modeParams.topMargin;
                        guardVisibility = 0;
                        if (topMargin != 0) {
                            modeParams.topMargin = 0;
                            guardVisible = 0;
                        } else {
                            guardVisible = 0;
                            layoutChanged = 0;
                        }
                    }
                    if (layoutChanged != 0) {
                        actionModeView.setLayoutParams(modeParams);
                    }
                } else {
                    guardVisibility = 0;
                    guardVisible = 0;
                }
                // visibility 8 (GONE) when no guard is wanted, otherwise guardVisibility, which
                // every path sets to 0 (VISIBLE).
                View statusGuard = (View) hidden(delegate, "mStatusGuard");
                if (statusGuard != null) {
                    statusGuard.setVisibility(guardVisible == 0 ? 8 : guardVisibility);
                }
                // The insets are rebuilt only when the top changed. For example, originalTop 63
                // and newTop 0 send insets with top 0 and the same left, right and bottom values.
                return ViewCompat.onApplyWindowInsets(view, originalTop != newTop
                        ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop,
                                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                        : windowInsets);
            }
        }
    }

    @Override
    public void onImagesPicked(ArrayList images) {
        int i = ImagePickerActivity.U;
        ImagePickerActivity activity = (ImagePickerActivity) this.payload;
        activity.I();
    }

    @Override
    public int getItemCount() {
        // Top padding of the layout manager: the start edge that pairs with the end edge from
        // getInnerHeight.
        return ((LayoutManager) this.payload).getPaddingTop();
    }

    @Override
    public int getDecoratedBottomOffset(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return ((LayoutManager) this.payload).getDecoratedBottom(child) + params.bottomMargin;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String value)
            throws java.io.IOException {
        return openPdfDocument(context, pdfiumCore, value);
    }

    /**
     * Opens the payload URI read-only through the content resolver and hands the descriptor and
     * the password string value to Pdfium. Failures to open or decode reach the caller as
     * IOException.
     */
    public PdfDocument openPdfDocument(Context context, PdfiumCore pdfiumCore, String value)
            throws java.io.IOException {
        return pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor((Uri) this.payload, "r"), value);
    }

    @Override
    public void onImageCaptureFailed() {
        // The error message is shown only when the activity's snack bar view is present; the
        // activity call afterwards runs in either case.
        ImagePickerActivity activity = (ImagePickerActivity) this.payload;
        SnackBarView viewHelper = activity.P;
        if (viewHelper != null) {
            viewHelper.showError("Could not get captured image's path");
        }
        activity.I();
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 24: {
                Exception exception = task.getException();
                // A task exception takes priority over cancellation and success, so a failed task
                // is never reported as aborted.
                if (exception != null) {
                    ((CameraLogger) LibraryAccess.staticField(CameraOrchestrator.class.getName(), "LOG")).w(
                            ((String) hidden(((JobHolder) this.payload).job, "name")).toUpperCase(),
                            "- Finished with ERROR.", exception);
                    JobHolder holder = (JobHolder) this.payload;
                    if ((Boolean) hidden(holder.job, "dispatchExceptions")) {
                        ((CameraOrchestrator.Callback) hidden(holder.orchestrator, "mCallback")).handleJobException(
                                (String) hidden(holder.job, "name"), exception);
                    }
                    ((TaskCompletionSource) hidden(((JobHolder) this.payload).job, "source")).trySetException(exception);
                } else if (task.isCanceled()) {
                    ((CameraLogger) LibraryAccess.staticField(CameraOrchestrator.class.getName(), "LOG")).i(
                            ((String) hidden(((JobHolder) this.payload).job, "name")).toUpperCase(),
                            "- Finished because ABORTED.");
                    ((TaskCompletionSource) hidden(((JobHolder) this.payload).job, "source"))
                            .trySetException(new CancellationException());
                } else {
                    ((CameraLogger) LibraryAccess.staticField(CameraOrchestrator.class.getName(), "LOG")).i(
                            ((String) hidden(((JobHolder) this.payload).job, "name")).toUpperCase(),
                            "- Finished.");
                    ((TaskCompletionSource) hidden(((JobHolder) this.payload).job, "source")).trySetResult(task.getResult());
                }
                // The job's source is settled before the orchestrator is told the job ran. That
                // call happens under the orchestrator's jobs lock, which keeps it apart from other
                // users of that lock.
                synchronized (hidden(((JobHolder) this.payload).orchestrator, "mJobsLock")) {
                    JobHolder holder = (JobHolder) this.payload;
                    hidden(holder.orchestrator, "executed", holder.job);
                    break;
                }
            }
            default: {
                Exception exception2 = task.getException();
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.payload;
                // A failure resumes the coroutine with a Result failure so the exception is
                // rethrown at the suspension point. Cancellation cancels the continuation with no
                // cause, and success resumes with the task's value.
                if (exception2 != null) {
                    continuation.resumeWith(ResultKt.createFailure(exception2));
                } else if (task.isCanceled()) {
                    continuation.cancel(null);
                } else {
                    continuation.resumeWith(task.getResult());
                }
                break;
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        if (th instanceof PdfPasswordException) {
            ViewPdfActivity activity2 = (ViewPdfActivity) this.payload;
            ViewPdfActivity.showRenameDialog(activity2, "Enter password to preview");
        } else {
            ViewPdfActivity activity = (ViewPdfActivity) this.payload;
            Toast.makeText(activity, "Error message: " + th.getMessage(), 0).show();
        }
    }

    @Override
    public Object construct() {
        return createEnumSet();
    }

    /**
     * Gson constructor for EnumSet fields: it needs a parameterized type whose first argument is a
     * Class. For example, EnumSet<Color> yields an empty EnumSet.noneOf(Color.class). A raw
     * EnumSet, or an argument that is a type variable or wildcard, throws JsonIOException.
     */
    public Object createEnumSet() {
        Type type = (Type) this.payload;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 8: {
                boolean successful = task.isSuccessful();
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                if (successful) {
                    taskCompletionSource.trySetResult((Location) task.getResult());
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        taskCompletionSource.setException(exception);
                    }
                }
                return taskCompletionSource.getTask();
            }
            default: {
                ArrayList<Object> list = new ArrayList<Object>();
                Iterator<Task> iterator = ((Collection<Task>) this.payload).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    list.add(iterator.next().getResult());
                }
                return list;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 14: {
                String string = (String) this.payload;
                return "FeatureRecord[featureTag=" + string + "]";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void zaa(ConnectionResult connectionResult) {
        // play-services-base's zaaa (composite client): the class and its members are
        // package-private, so they are reached by name.
        Object client = this.payload;
        ((Lock) hidden(client, "zam")).lock();
        try {
            LibraryAccess.set(client, "zaj", connectionResult);
            hidden(client, "zap", client);
        }
        finally {
            ((Lock) hidden(client, "zam")).unlock();
        }
    }

    @Override
    public void zab(Bundle bundle) {
        Object client = this.payload;
        ((Lock) hidden(client, "zam")).lock();
        try {
            Bundle existingBundle = (Bundle) hidden(client, "zai");
            if (existingBundle == null) {
                LibraryAccess.set(client, "zai", bundle);
            } else {
                if (bundle != null) {
                    existingBundle.putAll(bundle);
                }
            }
            ConnectionResult connectionResult = ConnectionResult.RESULT_SUCCESS;
            LibraryAccess.set(client, "zaj", connectionResult);
            hidden(client, "zap", client);
        }
        finally {
            ((Lock) hidden(client, "zam")).unlock();
        }
    }

    @Override
    public void zac(int cause, boolean wasDead) {
        Object client = this.payload;
        Lock mLock = (Lock) hidden(client, "zam");
        Lock mLock2 = (Lock) hidden(client, "zam");
        mLock.lock();
        try {
            if ((!(Boolean) hidden(client, "zal")) && ((hidden(client, "zak") != null) && ((ConnectionResult) hidden(client, "zak")).isSuccess())) {
                LibraryAccess.set(client, "zal", true);
                hidden(hidden(client, "zae"), "onConnectionSuspended", cause);
            } else {
                LibraryAccess.set(client, "zal", false);
                hidden(hidden(client, "zab"), "zac", cause, wasDead);
                LibraryAccess.set(client, "zak", null);
                LibraryAccess.set(client, "zaj", null);
            }
        }
        finally {
            mLock2.unlock();
        }
    }

    /**
     * Kind 22: takes a copy of the delegate's map into a new HashMap and wraps it read-only, so
     * later changes to the source map do not show here.
     */
    public CallbackDispatcher(DelegateHolder delegate) {
        this.kind = 22;
        this.payload = Collections.unmodifiableMap(new HashMap((HashMap) delegate.target));
    }

    /**
     * Kind 16: parses DER bytes as a CMS ContentInfo holding EnvelopedData and stores the
     * recipient information store that Bouncy Castle's envelope helper builds. Read failures, bad
     * casts and bad arguments become CMSException, and absent content throws "No content found."
     */
    public CallbackDispatcher(byte[] bytes) throws CMSException {
        this.kind = 16;
        ASN1InputStream reader = new ASN1InputStream(bytes);
        ContentInfo contentInfo;
        try {
            contentInfo = ContentInfo.getInstance(reader.readObject());
            if (contentInfo == null) {
                throw new CMSException("No content found.");
            }
        }
        catch (IOException e) {
            throw new CMSException("IOException reading content.", e);
        }
        catch (ClassCastException e) {
            throw new CMSException("Malformed content.", e);
        }
        catch (IllegalArgumentException e) {
            throw new CMSException("Malformed content.", e);
        }
        try {
            EnvelopedData envelopedData = EnvelopedData.getInstance(contentInfo.getContent());
            OriginatorInfo originatorInfo = envelopedData.getOriginatorInfo();
            ASN1Set recipientInfos = envelopedData.getRecipientInfos();
            EncryptedContentInfo encryptedContentInfo = envelopedData.getEncryptedContentInfo();
            AlgorithmIdentifier algorithm = encryptedContentInfo.getContentEncryptionAlgorithm();
            CMSProcessableByteArray encryptedContent = new CMSProcessableByteArray(encryptedContentInfo.getEncryptedContent().getOctets());
            // The helper and its secure-readable wrapper are built by class name. The wrapper
            // pairs the content type with the encrypted octets, and the store links each recipient
            // entry to that content and the encryption algorithm.
            this.payload = LibraryAccess.call(LibraryAccess.construct("org.bouncycastle.cms.CMSEnvelopedHelper"), "buildRecipientInformationStore", recipientInfos, algorithm,
                    LibraryAccess.construct("org.bouncycastle.cms.CMSEnvelopedHelper$CMSDefaultSecureReadable", encryptedContentInfo.getContentType(), encryptedContent));
            return;
        }
        catch (ClassCastException e) {
            throw new CMSException("Malformed content.", e);
        }
        catch (IllegalArgumentException e) {
            throw new CMSException("Malformed content.", e);
        }
    }

    /**
     * Kind 0 starts with an empty HashSet, the set that getSnapshot locks and wraps.
     */
    public CallbackDispatcher() {
        this.kind = 0;
        this.payload = new HashSet();
    }
}
