/*
 * Bundles unrelated startup callbacks in one class whose kind number, fixed at construction, picks
 * the branch taken in each interface method. create hands out component instances or shared
 * executors, onApplyWindowInsets pads a screen's root view for the system insets, and onComplete
 * and onFailure log the outcomes of config and settings tasks. processRegistrar passes a
 * registrar's components straight through. No state besides kind is kept, and a kind with no
 * matching case in a method takes that method's default branch.
 */
package app.startup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.RegistrarExecutors;
import com.google.firebase.concurrent.UiExecutor;

import analytics.AnalyticsConnector;
import analytics.AnalyticsListener;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.CompressPDFActivity;
import com.ixletra.name_signature.activities.ExtractPdfPagesActivity;
import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.IDCardPreview_Activity;
import com.ixletra.name_signature.activities.ImageWatermarkActivity;
import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.ixletra.name_signature.activities.PDFViewer_Activity;
import com.ixletra.name_signature.activities.ProtectPdfActivity;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class StartupHelper implements OnApplyWindowInsetsListener, ComponentFactory, ComponentRegistrarProcessor, AnalyticsConnector, OnFailureListener, OnCompleteListener {
    /**
     * Selects the branch in create, onApplyWindowInsets, onComplete and onFailure. For example,
     * kind 17 logs the config-settings failure in onFailure, but in create it takes the default
     * branch and returns UiExecutor.INSTANCE.
     */
    public final int kind;

    /**
     * kind is final, so an instance's behaviour in every method is settled once it is built.
     */
    public StartupHelper(int i) {
        this.kind = i;
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Kinds 9, 10 and 11 each return a different shared ScheduledExecutorService from
        // ExecutorsRegistrar; any kind not listed returns UiExecutor.INSTANCE.
        switch (this.kind) {
            // Kind 5 leaves construction to AbtRegistrar.a with the same container.
            case 5:
                return AbtRegistrar.a(componentContainer);
            case 9:
                // The Lazy builds its executor on the first get and hands back the same one
                // afterward, so every call with this kind shares it.
                return (ScheduledExecutorService) RegistrarExecutors.BACKGROUND.get();
            case 10:
                return (ScheduledExecutorService) RegistrarExecutors.BLOCKING.get();
            case 11:
                return (ScheduledExecutorService) RegistrarExecutors.LIGHTWEIGHT.get();
            default:
                // The value read here is unused; the branch still yields UiExecutor.INSTANCE.
                Lazy entry = RegistrarExecutors.BACKGROUND;
                return UiExecutor.INSTANCE;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            // Only kind 4 returns CONSUMED, which stops the insets from reaching the view's
            // children; every other kind returns them unchanged, so dispatch carries on.
            case 4:
                int i = TypeSignatureActivity.DEFAULT_VALUE;
                Insets rangeBound = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(rangeBound, "getInsets(...)");
                Intrinsics.checkNotNull(view);
                view.setPadding(rangeBound.left, rangeBound.top, rangeBound.right, rangeBound.bottom);
                return WindowInsetsCompat.CONSUMED;
            // Kinds 6, 21, 26 and 27 and the default throw on a null view, naming the parameter v,
            // before reading the insets; kind 4 also checks, but without a name.
            case 6:
                int i2 = PdfViewMainActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets rangeBound2 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(rangeBound2, "getInsets(...)");
                view.setPadding(rangeBound2.left, rangeBound2.top, rangeBound2.right, rangeBound2.bottom);
                return windowInsetsCompat;
            // Kinds 13, 22, 23, 24, 25 and 28 skip the null check, so a null view surfaces as a
            // NullPointerException at setPadding.
            case 13:
                int i3 = MergePdfActivity.defaultIndex;
                Insets rangeBound3 = windowInsetsCompat.getInsets(7);
                int i4 = rangeBound3.left;
                int i5 = rangeBound3.right;
                int i6 = rangeBound3.bottom;
                view.setPadding(i4, rangeBound3.top, i5, i6);
                return windowInsetsCompat;
            case 21:
                int i7 = WatermarkActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets rangeBound4 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(rangeBound4, "getInsets(...)");
                view.setPadding(rangeBound4.left, rangeBound4.top, rangeBound4.right, rangeBound4.bottom);
                return windowInsetsCompat;
            case 22:
                int i8 = CompressPDFActivity.defaultValue;
                Insets rangeBound5 = windowInsetsCompat.getInsets(7);
                int i9 = rangeBound5.left;
                int i10 = rangeBound5.right;
                int i11 = rangeBound5.bottom;
                view.setPadding(i9, rangeBound5.top, i10, i11);
                return windowInsetsCompat;
            case 23:
                int i12 = ExtractPdfPagesActivity.ZERO_CODE;
                Insets rangeBound6 = windowInsetsCompat.getInsets(7);
                int i13 = rangeBound6.left;
                int i14 = rangeBound6.right;
                int i15 = rangeBound6.bottom;
                view.setPadding(i13, rangeBound6.top, i14, i15);
                return windowInsetsCompat;
            case 24:
                ArrayList arrayList = GroupDocument_Activity.documents;
                Insets rangeBound7 = windowInsetsCompat.getInsets(7);
                int i16 = rangeBound7.left;
                int i17 = rangeBound7.right;
                int i18 = rangeBound7.bottom;
                view.setPadding(i16, rangeBound7.top, i17, i18);
                return windowInsetsCompat;
            case 25:
                int i19 = IDCardPreview_Activity.pageIndex;
                Insets rangeBound8 = windowInsetsCompat.getInsets(7);
                int i20 = rangeBound8.left;
                int i21 = rangeBound8.right;
                int i22 = rangeBound8.bottom;
                view.setPadding(i20, rangeBound8.top, i21, i22);
                return windowInsetsCompat;
            case 26:
                int i23 = ImageWatermarkActivity.$stable;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets rangeBound9 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(rangeBound9, "getInsets(...)");
                view.setPadding(rangeBound9.left, rangeBound9.top, rangeBound9.right, rangeBound9.bottom);
                return windowInsetsCompat;
            case 27:
                int i24 = OrganizePDFActivity.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets rangeBound10 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(rangeBound10, "getInsets(...)");
                view.setPadding(rangeBound10.left, rangeBound10.top, rangeBound10.right, rangeBound10.bottom);
                return windowInsetsCompat;
            case 28:
                int i25 = PDFViewer_Activity.DEFAULT_VALUE;
                Insets rangeBound11 = windowInsetsCompat.getInsets(7);
                int i26 = rangeBound11.left;
                int i27 = rangeBound11.right;
                int i28 = rangeBound11.bottom;
                view.setPadding(i26, rangeBound11.top, i27, i28);
                return windowInsetsCompat;
            // Any unlisted kind, for instance 0 or 29, lands here and pads the view the same way
            // as the checked branches.
            default:
                int i29 = ProtectPdfActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets rangeBound12 = windowInsetsCompat.getInsets(7);
                Intrinsics.checkNotNullExpressionValue(rangeBound12, "getInsets(...)");
                view.setPadding(rangeBound12.left, rangeBound12.top, rangeBound12.right, rangeBound12.bottom);
                return windowInsetsCompat;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 19:
                if (task.isSuccessful()) {
                    Log.d("FirebaseRemoteConfig", "Config fetch and activate successful");
                    return;
                } else {
                    // When the failed task carries no exception, the text falls back to Unknown
                    // error instead of dereferencing null.
                    Log.e("FirebaseRemoteConfig", "Config fetch and activate failed: " + (task.getException() != null ? task.getException().getMessage() : "Unknown error"));
                    return;
                }
            default:
                if (task.isSuccessful()) {
                    Log.d("FirebaseRemoteConfig", "Config activation successful");
                    return;
                } else {
                    Log.e("FirebaseRemoteConfig", "Config activation failed: " + (task.getException() != null ? task.getException().getMessage() : "Unknown error"));
                    return;
                }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 14:
                Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
                return;
            case 17:
                // Kind 17 and the default share the FirebaseRemoteConfig tag and differ only in
                // the message prefix.
                Log.e("FirebaseRemoteConfig", "Error setting config settings: " + exc.getMessage());
                return;
            default:
                Log.e("FirebaseRemoteConfig", "Error setting defaults: " + exc.getMessage());
                return;
        }
    }

    @Override
    public void registerAnalytics(AnalyticsListener analyticsListener) {
    }
}
