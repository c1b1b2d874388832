package app.pdf.callbacks;

import activityresult.ResultCallback;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import appcompat.ActionBarDecorView;

import camera.CaptureCallback;

import cms.ContentEnvelope;
import cms.EncryptedContentData;
import cms.EnvelopedContent;
import cms.OriginatorData;

import cmsutil.ByteContent;
import cmsutil.CmsSupport;

import colors.ColorListener;

import common.Asn1InputReader;
import common.Asn1Set;
import common.ToolbarController;

import compat.ColorResourcesCompat;

import content.TypedContent;

import coroutines.CancellableContinuationImpl;

import crypto.AlgorithmId;

import app.dashboard.DashboardFragment;
import app.dashboard.DashboardFragment2;
import app.dashboard.GalleryFragment;

import app.binding.SplitPdfPagesBinding;

import app.helper.DelegateHolder;

import engine.CameraController;

import factories.InstanceFactory;

import helpers.CachedHelper;
import helpers.FixedHelper;
import helpers.Helper;
import helpers.HelperProvider;

import holders.JobHolder;

import kotlin.jvm.internal.Intrinsics;

import listeners.CompressClickListener;
import listeners.CompressOptionListener;
import listeners.MenuFragment;
import app.listeners2.RemovePdfPasswordClickListener;

import location.StatusCallback;

import com.google.android.material.navigation.NavigationBarView;

import orchestration.OrchestratorJob;
import orchestration.TaskOrchestrator;

import pdferrors.ErrorListener;

import pdfsource.DocumentSource;

import app.task.ViewHelper;

import providers.ContextModule;
import providers.InstanceProvider;

import recycler.BoundsCallback;
import recycler.LayoutManager;
import recycler.LayoutParams;

import results.ResultKt;

import services.ContextService;

import sheets.AlertDialogHolder;
import sheets.EdgeToEdgeCallback;

import splitpdf.tasks.PageRangesListener;

import stickers.DrawableSticker;
import stickers.Sticker;

import text.SchemaBuilder;

import app.dispatch2.ActionBarHelper;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import widgets.ViewUtils;
import widgets.ViewUtilsApi29;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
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

import org.bouncycastle.cms.CMSException;

/**
 * One class serving many callback interfaces; kind picks the branch where a method is shared, and
 * payload holds the object that branch casts to, so a payload of the wrong type fails with
 * ClassCastException at call time.
 */
public final class CallbackDispatcher implements HelperProvider, ColorListener, NavigationBarView.OnItemSelectedListener, DocumentSource,
        InstanceProvider, BoundsCallback, Continuation, RemoteCall, CaptureCallback, InstanceFactory, ErrorListener,
        ResultCallback, OnApplyWindowInsetsListener, zabz, OnCompleteListener, PageRangesListener {
    public static volatile CallbackDispatcher instance;
    public final int kind;
    public Object payload;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 19 sets up the compress screen; any other kind the remove-password screen. A null Uri
     * means nothing was picked and the screen closes.
     */
    @Override
    public void onUriPicked(Object ignored) {
        switch (this.kind) {
            case 19: {
                Uri uri = (Uri) ignored;
                CompressPDFActivity activity = (CompressPDFActivity) this.payload;
                if (uri != null) {
                    activity.pdfUri = uri;
                    ToolbarController toolbarController = new ToolbarController(
                            (AppToolBar) activity.binding.toolbar, activity);
                    toolbarController.configure(
                            2131231063,
                            activity.getResources().getColor(2131100586),
                            activity.getResources().getColor(2131100586),
                            new CompressClickListener(activity, 1));
                    ((AppToolBar) activity.binding.toolbar).setToolbarTitle("Compress PDF");
                    ((MaterialRadioButton) activity.binding.secondRadio).setChecked(true);
                    ((MaterialRadioButton) activity.binding.firstRadio)
                            .setOnCheckedChangeListener(new CompressOptionListener(activity, 0));
                    ((MaterialRadioButton) activity.binding.secondRadio)
                            .setOnCheckedChangeListener(new CompressOptionListener(activity, 1));
                    ((MaterialRadioButton) activity.binding.thirdRadio)
                            .setOnCheckedChangeListener(new CompressOptionListener(activity, 2));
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
                    // Only a protected file can proceed; otherwise the user is told and the card
                    // reopens the picker.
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

    @Override
    public void accept(Object ignored, Object continuation) {
        StatusCallback callback = new StatusCallback((TaskCompletionSource) continuation);
        ((zzaz) ignored).zzs((PendingIntent) this.payload, callback);
    }

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Index 5 always gets the shared fixed helper; any other index gets one helper created lazily
     * and then reused.
     */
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
    public void tintStickers(int tint) {
        SignDocumentActivity activity = (SignDocumentActivity) this.payload;
        // Returns early with no stickers; otherwise tints every drawable sticker and redraws after
        // each.
        if (activity.stickerView.getStickerCount() <= 0) {
            return;
        }
        ArrayList<Sticker> stickers = (ArrayList<Sticker>) activity.stickerView.stickers;
        for (Sticker sticker : stickers) {
            if (sticker instanceof DrawableSticker) {
                Drawable drawable = ((DrawableSticker) sticker).drawable;
                if (drawable != null) {
                    drawable.setTint(tint);
                }
                activity.stickerView.invalidate();
            }
        }
    }

    /**
     * A null adapter is set while no PDF is picked, clearing the list.
     */
    @Override
    public void setPageRanges(List pageRanges) {
        Intrinsics.checkNotNullParameter(pageRanges, "pageRanges");
        SplitPdfPagesActivity activity = (SplitPdfPagesActivity) this.payload;
        activity.pageRanges = pageRanges;
        Uri uri = activity.pdfUri;
        MultiItemAdapter adapter = uri != null ? new MultiItemAdapter(pageRanges, activity, uri,
                activity.password) : null;
        SplitPdfPagesBinding binding = activity.binding;
        // Binding must be set before page ranges arrive; otherwise an uninitialized property error
        // is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.pagesRecycler.setAdapter(adapter);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        DashboardActivity activity = (DashboardActivity) this.payload;
        // Unknown menu ids return false so the selection is not marked handled.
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
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedTopOffset(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return LayoutManager.getDecoratedTop(child) - params.topMargin;
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextModule) this.payload).context;
        return new ContextService(context);
    }

    /**
     * Locks on the same set that writers use; the returned view still reflects later changes to
     * it.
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

    /**
     * Kind 21 rebinds the bottom sheet's edge-to-edge callback; every other kind lays out the
     * action mode bar and status guard from the new system insets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat insets = windowInsets;
        switch (this.kind) {
            case 21: {
                AlertDialogHolder holder = (AlertDialogHolder) this.payload;
                // The old callback is removed before a new one is made so the behavior never keeps
                // one per insets pass.
                EdgeToEdgeCallback oldHelper = holder.edgeToEdgeCallback;
                if (oldHelper != null) {
                    holder.behavior.X_3.remove(oldHelper);
                }
                holder.edgeToEdgeCallback = new EdgeToEdgeCallback(holder.bottomSheet, windowInsets);
                holder.edgeToEdgeCallback.setWindow(holder.getWindow());
                BottomSheetBehavior behavior = holder.behavior;
                EdgeToEdgeCallback newHelper = holder.edgeToEdgeCallback;
                ArrayList listeners = behavior.X_3;
                // The contains check keeps the same callback from being registered twice.
                if (!listeners.contains(newHelper)) {
                    listeners.add(newHelper);
                }
                return windowInsets;
            }
            default: {
                // originalTop is compared with newTop at the end; only when they differ are new
                // insets built, otherwise the incoming object is passed on unchanged.
                int originalTop = insets.getSystemWindowInsetTop();
                ActionBarDecorView delegate = (ActionBarDecorView) this.payload;
                int newTop = insets.getSystemWindowInsetTop();
                View actionModeView = delegate.actionModeView;
                // Starts at 1 so the shown branch keeps the result of the margin comparison; the
                // hidden branch clears it only when topMargin was already 0.
                int layoutChanged = 1;
                int guardVisible;
                int guardVisibility;
                if (actionModeView != null
                        && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams modeParams =
                            (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    if (delegate.actionModeView.isShown()) {
                        // Both scratch rects are made together on first use and reused on later
                        // passes to avoid allocating per insets dispatch.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect insetsRect = delegate.tempRect1;
                        Rect localInsets = delegate.tempRect2;
                        insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        ViewGroup decorView = delegate.subDecor;
                        // From API 29 the call is public; below it is reached through reflection,
                        // looked up once and cached in ViewUtils.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean initialized = ViewUtils.initialized;
                            ViewUtilsApi29.computeFitSystemWindows(decorView, insetsRect, localInsets);
                        } else {
                            // initialized is set before the lookup, so a failed lookup is not
                            // retried and the method stays null, which skips the call below.
                            if (!ViewUtils.initialized) {
                                ViewUtils.initialized = true;
                                try {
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
                                    // Any failure is only logged; the rects keep the system insets
                                    // set just above, so layout continues with those.
                                    invoker.invoke(decorView, insetsRect, localInsets);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(delegate.subDecor);
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                        int marginsChanged;
                        // Margins are written only when one differs, so setLayoutParams and a new
                        // layout pass happen only on a real change.
                        if (modeParams.topMargin == top && modeParams.leftMargin == left
                                && modeParams.rightMargin == right) {
                            marginsChanged = 0;
                        } else {
                            modeParams.topMargin = top;
                            modeParams.leftMargin = left;
                            modeParams.rightMargin = right;
                            marginsChanged = 1;
                        }
                        Context context = delegate.context;
                        // The status guard covers the area above the action mode bar
                        if (top > 0 && delegate.statusGuard == null) {
                            delegate.statusGuard = new View(context);
                            // Created hidden (8 is GONE); its visibility is decided once at the
                            // end of this method.
                            delegate.statusGuard.setVisibility(8);
                            // Width -1 is MATCH_PARENT and gravity 51 is top|left, so the guard
                            // sits at the top edge across the decor, inset by the root side
                            // insets.
                            FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1,
                                    modeParams.topMargin, 51);
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            delegate.subDecor.addView(delegate.statusGuard, -1, guardParams);
                        } else {
                            View existingGuard = delegate.statusGuard;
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
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View currentGuard = delegate.statusGuard;
                        int guardShown = currentGuard == null ? 0 : 1;
                        if (guardShown != 0 && currentGuard.getVisibility() != 0) {
                            View statusBar = delegate.statusGuard;
                            // Flag 0x2000 is the light status bar bit, and the guard color is
                            // chosen to match it.
                            statusBar.setBackgroundColor((statusBar.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? ColorResourcesCompat.getColor(context, 2131099655)
                                    : ColorResourcesCompat.getColor(context, 2131099654));
                        }
                        // When the action mode does not overlay and a guard exists, the top inset
                        // is consumed here, so views below get a top of 0.
                        if (!delegate.overlayActionMode && guardShown != 0) {
                            newTop = 0;
                        }
                        guardVisible = guardShown;
                        layoutChanged = marginsChanged;
                        guardVisibility = 0;
                    } else {
                        // When the bar is hidden its top margin is reset to 0 and the guard will
                        // be hidden.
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
                        delegate.actionModeView.setLayoutParams(modeParams);
                    }
                } else {
                    guardVisibility = 0;
                    guardVisible = 0;
                }
                View statusGuard = delegate.statusGuard;
                if (statusGuard != null) {
                    // 8 is GONE and 0 is VISIBLE; the guard shows only when it exists and the bar
                    // was shown.
                    statusGuard.setVisibility(guardVisible == 0 ? 8 : guardVisibility);
                }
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
        return ((LayoutManager) this.payload).getPaddingTop();
    }

    @Override
    public int getDecoratedBottomOffset(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return LayoutManager.getDecoratedBottom(child) + params.bottomMargin;
    }

    /**
     * Opens the held Uri read-only; value is passed along as the document password.
     */
    @Override
    public PdfDocument openPdfDocument(Context context, PdfiumCore pdfiumCore, String value)
            throws FileNotFoundException {
        return pdfiumCore.l(context.getContentResolver().openFileDescriptor((Uri) this.payload, "r"), value);
    }

    @Override
    public void onImageCaptureFailed() {
        ImagePickerActivity activity = (ImagePickerActivity) this.payload;
        ViewHelper viewHelper = activity.P;
        if (viewHelper != null) {
            viewHelper.showError("Could not get captured image's path");
        }
        activity.I();
    }

    /**
     * Kind 24 settles an orchestrator job; other kinds bridge a Task into a coroutine
     * continuation.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 24: {
                Exception exception = task.getException();
                // Order matters: an exception wins over cancellation, and only then is the result
                // read, since reading a failed Task's result throws.
                if (exception != null) {
                    TaskOrchestrator.LOG.log(2,
                            ((OrchestratorJob) ((JobHolder) this.payload).job).name.toUpperCase(),
                            "- Finished with ERROR.", exception);
                    JobHolder holder = (JobHolder) this.payload;
                    if (((OrchestratorJob) holder.job).dispatchExceptions) {
                        CameraController.dispatchError(
                                (CameraController) ((TaskOrchestrator) holder.orchestrator).callback.engine,
                                exception, false);
                    }
                    ((OrchestratorJob) ((JobHolder) this.payload).job).completion.trySetException(exception);
                } else if (task.isCanceled()) {
                    TaskOrchestrator.LOG.log(1,
                            ((OrchestratorJob) ((JobHolder) this.payload).job).name.toUpperCase(),
                            "- Finished because ABORTED.");
                    ((OrchestratorJob) ((JobHolder) this.payload).job).completion
                            .trySetException(new CancellationException());
                } else {
                    TaskOrchestrator.LOG.log(1,
                            ((OrchestratorJob) ((JobHolder) this.payload).job).name.toUpperCase(),
                            "- Finished.");
                    ((OrchestratorJob) ((JobHolder) this.payload).job).completion.trySetResult(task.getResult());
                }
                // The job is removed from the orchestrator under its lock after completion is set.
                synchronized (((TaskOrchestrator) ((JobHolder) this.payload).orchestrator).lock) {
                    JobHolder holder = (JobHolder) this.payload;
                    TaskOrchestrator.finish((TaskOrchestrator) holder.orchestrator, (OrchestratorJob) holder.job);
                    break;
                }
            }
            default: {
                Exception exception2 = task.getException();
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.payload;
                if (exception2 != null) {
                    continuation.resumeWith(ResultKt.createFailure(exception2));
                } else if (task.isCanceled()) {
                    // A cancelled Task cancels the continuation with no cause.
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
        // A password error asks for the password; any other error is shown as a toast with its
        // message.
        if (th instanceof PdfPasswordException) {
            ViewPdfActivity activity2 = (ViewPdfActivity) this.payload;
            ViewPdfActivity.showRenameDialog(activity2, "Enter password to preview");
        } else {
            ViewPdfActivity activity = (ViewPdfActivity) this.payload;
            Toast.makeText(activity, "Error message: " + th.getMessage(), 0).show();
        }
    }

    /**
     * Needs a parameterized type whose first argument is a class, such as EnumSet of a given enum;
     * anything else is rejected.
     */
    @Override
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

    /**
     * Kind 8 forwards a location Task into the held completion source; other kinds collect results
     * of every Task in the held collection, in iteration order.
     */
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
                    // A failed Task with a null exception leaves the source unset, so the returned
                    // Task never completes.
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
                    // getResult throws if any Task has not succeeded, so this is only valid once
                    // all have.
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
                return SchemaBuilder.concat("FeatureRecord[featureTag=", string, "]");
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Each connection callback updates the client state under its lock and releases it in finally,
     * even if the update throws.
     */
    @Override
    public void zaa(ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.b_2 client =
                (com.google.android.gms.common.api.internal.b_2) this.payload;
        client.y.lock();
        try {
            client.v = connectionResult;
            com.google.android.gms.common.api.internal.b_2.d(client);
        }
        finally {
            client.y.unlock();
        }
    }

    @Override
    public void zab(Bundle bundle) {
        com.google.android.gms.common.api.internal.b_2 client =
                (com.google.android.gms.common.api.internal.b_2) this.payload;
        client.y.lock();
        try {
            // The first bundle is kept as is; later ones are merged into it, and a null one adds
            // nothing.
            Bundle existingBundle = client.u;
            if (existingBundle == null) {
                client.u = bundle;
            } else {
                if (bundle != null) {
                    existingBundle.putAll(bundle);
                }
            }
            ConnectionResult connectionResult = ConnectionResult.RESULT_SUCCESS;
            client.v = connectionResult;
            com.google.android.gms.common.api.internal.b_2.d(client);
        }
        finally {
            client.y.unlock();
        }
    }

    @Override
    public void zac(int cause, boolean wasDead) {
        com.google.android.gms.common.api.internal.b_2 client =
                (com.google.android.gms.common.api.internal.b_2) this.payload;
        Lock mLock = client.y;
        Lock mLock2 = client.y;
        mLock.lock();
        try {
            // The first suspension after a successful result is passed on once; otherwise the
            // state is cleared and the cause forwarded.
            if ((!client.x) && ((client.w != null) && client.w.isSuccess())) {
                client.x = true;
                client.q.onConnectionSuspended(cause);
            } else {
                client.x = false;
                client.n.zac(cause, wasDead);
                client.w = null;
                client.v = null;
            }
        }
        finally {
            mLock2.unlock();
        }
    }

    /**
     * The map is copied before wrapping, so later changes to the delegate's map do not show here.
     */
    public CallbackDispatcher(DelegateHolder delegate) {
        this.kind = 22;
        this.payload = Collections.unmodifiableMap(new HashMap((HashMap) delegate.target));
    }

    /**
     * Parses enveloped CMS data; read, cast and argument errors all become CMSException, and
     * missing content is rejected.
     */
    public CallbackDispatcher(byte[] bytes) throws CMSException {
        this.kind = 16;
        int supportState = CmsSupport.state;
        Asn1InputReader reader = new Asn1InputReader(bytes);
        ContentEnvelope contentInfo;
        try {
            contentInfo = ContentEnvelope.fromObject(reader.readObject());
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
            EnvelopedContent envelopedData = EnvelopedContent.fromObject(contentInfo.content);
            OriginatorData originatorInfo = envelopedData.originatorInfo;
            Asn1Set recipientInfos = envelopedData.recipientInfos;
            EncryptedContentData encryptedContentInfo = envelopedData.encryptedContentInfo;
            AlgorithmId algorithm = encryptedContentInfo.algorithm;
            // Only the encrypted bytes are wrapped here, with the recipients and algorithm passed
            // on alongside.
            ByteContent encryptedContent = new ByteContent(encryptedContentInfo.encryptedContent.octets, 0);
            this.payload = android.support.v4.media.session.a_2.g(recipientInfos, algorithm,
                    new TypedContent(encryptedContentInfo.contentType, encryptedContent));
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
     * Kind 0 holds an empty set used by getSnapshot.
     */
    public CallbackDispatcher() {
        this.kind = 0;
        this.payload = new HashSet();
    }
}
