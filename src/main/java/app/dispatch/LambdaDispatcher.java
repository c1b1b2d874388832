package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import app.adapters.ItemsAdapter;

import app.binding.SplitPdfPagesBinding;

import app.checks.Intrinsics;

import app.dates.DateFormatStore;

import app.signature.ui.DrawMode;

import app.functions.LiveDataBase;

import app.listeners2.FeedbackDialog;

import app.runtime.Unit;

import app.storage.ErrorState;

import app.text.NumberParsing;
import app.text.PrefixMatching;

import app.viewerstate.ViewerState;

import com.ixletra.name_signature.FontsFromServer.models.FontsManager;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.ixletra.name_signature.custom.DrawingView;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

// One callback class for several call sites; kind picks the behaviour, target is what it acts on.
public final class LambdaDispatcher implements LiveDataBase {
    /**
     * Each kind casts target and arg to different types; a mismatched pair fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Identity check stops a collection printing itself recursively while being
                // converted to a string.
                if (arg == (IndexedCollection) this.target) {
                    return "(this Collection)";
                }
                return String.valueOf(arg);
            case 1: {
                boolean bl = (Boolean) arg;
                int n = SignatureScannerActivity.FLAG_NONE;
                SignatureScannerActivity signatureScannerActivity = (SignatureScannerActivity) this.target;
                Intrinsics.checkParameter(signatureScannerActivity, "this$0");
                // True selects the toggle button and clears the other two; false selects the
                // button for the current edit mode and clears the toggle.
                if (bl) {
                    ImageView imageView = signatureScannerActivity.getBinding().toggleButton;
                    if (imageView != null) imageView.setSelected(true);
                    imageView = signatureScannerActivity.getBinding().secondaryButton;
                    if (imageView != null) imageView.setSelected(false);
                    imageView = signatureScannerActivity.getBinding().drawButton;
                    if (imageView != null) imageView.setSelected(false);
                } else {
                    // Any mode other than DRAW falls back to the secondary mode.
                    if (signatureScannerActivity.editMode == DrawMode.DRAW) {
                        ImageView imageView = signatureScannerActivity.getBinding().drawButton;
                        if (imageView != null) imageView.setSelected(true);
                        DrawingView drawingView = signatureScannerActivity.getBinding().drawingView;
                        if (drawingView != null) drawingView.applyDrawMode();
                    } else {
                        ImageView imageView = signatureScannerActivity.getBinding().secondaryButton;
                        if (imageView != null) imageView.setSelected(true);
                        DrawingView drawingView = signatureScannerActivity.getBinding().drawingView;
                        if (drawingView != null) drawingView.applySecondaryMode();
                    }
                    ImageView imageView = signatureScannerActivity.getBinding().toggleButton;
                    if (imageView != null) imageView.setSelected(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FontsManager manager = (FontsManager) arg;
                int n = TypeSignatureActivity.DEFAULT_VALUE;
                TypeSignatureActivity typeSignatureActivity = (TypeSignatureActivity) this.target;
                // A null font result leaves the list unchanged; a non-null one before the adapter
                // exists throws.
                if (manager != null) {
                    ItemsAdapter adapter = typeSignatureActivity.signatureAdapter;
                    if (adapter != null) {
                        adapter.items = manager.response.fonts;
                        adapter.notifyDataChanged();
                    } else {
                        Intrinsics.throwUninitialized("signatureAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PdfViewer viewer = (PdfViewer) arg;
                int n = PdfViewMainActivity.DEFAULT_MODE;
                PdfViewMainActivity pdfViewMainActivity = (PdfViewMainActivity) this.target;
                Intrinsics.checkParameter(viewer, "$this$onReady");
                // -256 is ARGB 0xFFFFFF00, opaque yellow.
                viewer.getEditor().setColor(-256);
                String string2 = pdfViewMainActivity.pdfPath;
                // The path must have been set before the viewer reports ready, or this throws.
                if (string2 == null) {
                    Intrinsics.throwUninitialized("filePath");
                    throw null;
                }
                if (PrefixMatching.startsWith(string2, "file:///android_asset/", false)) {
                    String assetPath = PrefixMatching.removePrefix(string2, "file:///android_asset/");
                    Intrinsics.checkParameter(assetPath, "assetPath");
                    // Asset paths go unencoded, keeping their slashes; other sources are encoded
                    // whole.
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/assets/" + assetPath);
                } else if (PrefixMatching.startsWith(string2, "asset://", false)) {
                    String assetPath = PrefixMatching.removePrefix(string2, "asset://");
                    Intrinsics.checkParameter(assetPath, "assetPath");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/assets/" + assetPath);
                } else if (PrefixMatching.startsWith(string2, "content://", false)) {
                    String encoded = Uri.encode(string2);
                    Intrinsics.checkExpression(encoded, "encode(...)");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/content/" + encoded);
                } else if (PrefixMatching.startsWith(string2, "file://", false)) {
                    String string3 = PrefixMatching.removePrefix(string2, "file://");
                    Intrinsics.checkParameter(string3, "filePath");
                    String encoded = Uri.encode(string3);
                    Intrinsics.checkExpression(encoded, "encode(...)");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/file/" + encoded);
                } else if (PrefixMatching.startsWith(string2, "/", false)) {
                    String encoded = Uri.encode(string2);
                    Intrinsics.checkExpression(encoded, "encode(...)");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/file/" + encoded);
                } else {
                    // Any remaining scheme other than http or https is rejected rather than
                    // guessed.
                    if (!PrefixMatching.startsWith(string2, "https://", false) && !PrefixMatching.startsWith(string2, "http://", false)) {
                        throw new IllegalArgumentException("No resource loader is available for provided source! " + string2);
                    }
                    String encoded = Uri.encode(string2);
                    Intrinsics.checkExpression(encoded, "encode(...)");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/network/" + encoded);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String value = (String) arg;
                ViewerState viewerState = PdfViewer.STATE;
                LiveDataBase callback = (LiveDataBase) this.target;
                Intrinsics.checkParameter(callback, "$callback");
                // Null input is passed on as null; otherwise the callback gets the parsed number,
                // or null if parsing fails.
                callback.invoke(value != null ? NumberParsing.parseOrNull(value) : null);
                return Unit.INSTANCE;
            }
            case 5: {
                String string = (String) arg;
                FeedbackDialog dialog = (FeedbackDialog) this.target;
                Intrinsics.checkParameter(dialog, "this$0");
                Context context = dialog.getContext();
                String email = dialog.getString(2131951854);
                SimpleDateFormat dateFormat = DateFormatStore.format;
                // Stays null when the package info cannot be read.
                String text = null;
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    // Device and version details are appended after the user's text so support
                    // sees them beneath the feedback.
                    text = "\n\n-----------------------------\nPlease don't remove this information\n Device OS: Android \n Device OS version: " + Build.VERSION.RELEASE + "\n App Version: " + versionName + "\n Device Brand: " + Build.BRAND + "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER + "\n Feedback: " + string;
                }
                catch (PackageManager.NameNotFoundException nameNotFoundException) {
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                intent.putExtra("android.intent.extra.SUBJECT", "Query from " + context.getString(2131951679));
                intent.putExtra("android.intent.extra.TEXT", text);
                // A chooser lets the user pick the mail app instead of using a default.
                context.startActivity(Intent.createChooser(intent, "Choose Email Client"));
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) arg;
                int n = SplitPdfPagesActivity.DEFAULT_FLAG;
                SplitPdfPagesActivity splitPdfPagesActivity = (SplitPdfPagesActivity) this.target;
                Intrinsics.checkParameter(splitPdfPagesActivity, "this$0");
                Intrinsics.checkParameter(list, "ranges");
                splitPdfPagesActivity.pageRanges = list;
                Uri uri = splitPdfPagesActivity.pdfUri;
                // Without a document uri the list gets a null adapter and shows nothing.
                ItemsAdapter adapter = uri != null ? new ItemsAdapter(list, splitPdfPagesActivity, uri, splitPdfPagesActivity.password) : null;
                SplitPdfPagesBinding splitPdfPagesBinding = splitPdfPagesActivity.binding;
                // The ranges are stored before this check, so they remain set even if this throws.
                if (splitPdfPagesBinding != null) {
                    splitPdfPagesBinding.pagesList.setAdapter(adapter);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
            }
        }
        // Any other kind marks the target's I/O as failed; the exception is only cast, never
        // inspected.
        IOException exception = (IOException) arg;
        ((ErrorState) this.target).ioFailed = true;
        return Unit.INSTANCE;
    }
}
