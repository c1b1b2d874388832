/*
 * The branch that kind selects in invoke casts both target and arg to its own types, so a
 * mismatched pair throws ClassCastException. Branch 0 returns a string. Every other branch returns
 * Unit after one of these: selecting signature tools, filling a font list, loading a PDF source,
 * forwarding a parsed number, opening a mail chooser, showing page thumbnails or setting an I/O
 * error flag.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import app.gallery.ui.MultiItemAdapter;

import app.binding.SplitPdfPagesBinding;

import kotlin.jvm.internal.Intrinsics;

import app.dates.DateFormatStore;

import app.signature.ui.DrawMode;

import kotlin.jvm.functions.Function1;

import app.listeners2.SettingsFragment;

import kotlin.Unit;

import app.storage.ErrorState;

import kotlin.collections.AbstractCollection;
import kotlin.text.StringsKt;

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
public final class LambdaDispatcher implements Function1 {
    /**
     * Values 0 to 6 each have their own branch in invoke; any other value takes the trailing
     * IOException branch.
     */
    public final int kind;
    /**
     * Must match kind. It is a collection for 0 and a Function1 for 4. It is the screen class each
     * branch casts to for 1, 2, 3, 5 and 6, and an ErrorState for any other kind.
     */
    public final Object target;

    public LambdaDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // When arg is the target collection itself, a fixed marker is returned instead of
                // String.valueOf(arg). That call would run the collection's own toString and could
                // recurse without end.
                if (arg == (AbstractCollection) this.target) {
                    return "(this Collection)";
                }
                return String.valueOf(arg);
            case 1: {
                // arg must be a non-null Boolean, since unboxing null throws NullPointerException.
                boolean bl = (Boolean) arg;
                int n = SignatureScannerActivity.FLAG_NONE;
                SignatureScannerActivity signatureScannerActivity = (SignatureScannerActivity) this.target;
                Intrinsics.checkNotNullParameter(signatureScannerActivity, "this$0");
                // true selects iconFour alone and clears iconOne and iconTwo; the null checks let
                // a layout without one of the icons skip it.
                if (bl) {
                    ImageView imageView = signatureScannerActivity.getBinding().iconFour;
                    if (imageView != null) imageView.setSelected(true);
                    imageView = signatureScannerActivity.getBinding().iconTwo;
                    if (imageView != null) imageView.setSelected(false);
                    imageView = signatureScannerActivity.getBinding().iconOne;
                    if (imageView != null) imageView.setSelected(false);
                } else {
                    // false picks the tool from editMode: DRAW selects iconOne and puts the
                    // drawing view on the pen, and any other mode selects iconTwo and the eraser.
                    // iconFour is cleared in both cases.
                    if (signatureScannerActivity.editMode == DrawMode.DRAW) {
                        ImageView imageView = signatureScannerActivity.getBinding().iconOne;
                        if (imageView != null) imageView.setSelected(true);
                        DrawingView drawingView = signatureScannerActivity.getBinding().drawingView;
                        if (drawingView != null) drawingView.enablePen();
                    } else {
                        ImageView imageView = signatureScannerActivity.getBinding().iconTwo;
                        if (imageView != null) imageView.setSelected(true);
                        DrawingView drawingView = signatureScannerActivity.getBinding().drawingView;
                        if (drawingView != null) drawingView.enableEraser();
                    }
                    ImageView imageView = signatureScannerActivity.getBinding().iconFour;
                    if (imageView != null) imageView.setSelected(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FontsManager manager = (FontsManager) arg;
                int n = TypeSignatureActivity.DEFAULT_VALUE;
                TypeSignatureActivity typeSignatureActivity = (TypeSignatureActivity) this.target;
                // A null result leaves the adapter's items as they were; otherwise the font list
                // replaces them wholesale and the full data-set refresh redraws every row.
                if (manager != null) {
                    MultiItemAdapter adapter = typeSignatureActivity.signatureAdapter;
                    if (adapter != null) {
                        adapter.items = manager.response.fonts;
                        adapter.notifyDataSetChanged();
                    } else {
                        // The Intrinsics call always throws UninitializedPropertyAccessException,
                        // so the throw null after it is never reached; the same pattern ends the
                        // pdfPath and binding checks below.
                        Intrinsics.throwUninitializedPropertyAccessException("signatureAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PdfViewer viewer = (PdfViewer) arg;
                int n = PdfViewMainActivity.DEFAULT_MODE;
                PdfViewMainActivity pdfViewMainActivity = (PdfViewMainActivity) this.target;
                Intrinsics.checkNotNullParameter(viewer, "$this$onReady");
                viewer.getEditor().setColor(-256);
                String string2 = pdfViewMainActivity.pdfPath;
                if (string2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filePath");
                    throw null;
                }
                if (StringsKt.startsWith(string2, "file:///android_asset/", false)) {
                    String assetPath = StringsKt.removePrefix(string2, "file:///android_asset/");
                    Intrinsics.checkNotNullParameter(assetPath, "assetPath");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/assets/" + assetPath);
                } else if (StringsKt.startsWith(string2, "asset://", false)) {
                    String assetPath = StringsKt.removePrefix(string2, "asset://");
                    Intrinsics.checkNotNullParameter(assetPath, "assetPath");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/assets/" + assetPath);
                } else if (StringsKt.startsWith(string2, "content://", false)) {
                    String encoded = Uri.encode(string2);
                    Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/content/" + encoded);
                } else if (StringsKt.startsWith(string2, "file://", false)) {
                    String string3 = StringsKt.removePrefix(string2, "file://");
                    Intrinsics.checkNotNullParameter(string3, "filePath");
                    String encoded = Uri.encode(string3);
                    Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/file/" + encoded);
                } else if (StringsKt.startsWith(string2, "/", false)) {
                    String encoded = Uri.encode(string2);
                    Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/file/" + encoded);
                } else {
                    // Only http and https remain accepted; any other scheme or a relative path
                    // fails here with IllegalArgumentException naming the source.
                    if (!StringsKt.startsWith(string2, "https://", false) && !StringsKt.startsWith(string2, "http://", false)) {
                        throw new IllegalArgumentException("No resource loader is available for provided source! " + string2);
                    }
                    String encoded = Uri.encode(string2);
                    Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                    PdfViewer.loadUrl(viewer, "https://pdfviewer-assets.viewer.example/network/" + encoded);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // A null string and one that is not a base-10 integer both reach the callback as
                // null, e.g. "42" gives 42 and "4x" gives null.
                String value = (String) arg;
                ViewerState viewerState = PdfViewer.STATE;
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke(value != null ? StringsKt.toIntOrNull(value) : null);
                return Unit.INSTANCE;
            }
            case 5: {
                String string = (String) arg;
                SettingsFragment dialog = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Context context = dialog.getContext();
                String email = dialog.getString(2131951854);
                SimpleDateFormat dateFormat = DateFormatStore.current;
                // Stays null when the package info cannot be read.
                String text = null;
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    // The body opens with two blank lines and a divider. It then lists the OS
                    // release, app version, brand, model and manufacturer, and ends with the
                    // feedback text passed in as arg.
                    text = "\n\n-----------------------------\nPlease don't remove this information\n Device OS: Android \n Device OS version: " + Build.VERSION.RELEASE + "\n App Version: " + versionName + "\n Device Brand: " + Build.BRAND + "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER + "\n Feedback: " + string;
                }
                catch (PackageManager.NameNotFoundException nameNotFoundException) {
                }
                Intent intent = new Intent("android.intent.action.SEND");
                // message/rfc822 restricts the chooser to apps that declare they handle mail
                // messages.
                intent.setType("message/rfc822");
                // The resource string is the only recipient.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                intent.putExtra("android.intent.extra.SUBJECT", "Query from " + context.getString(2131951679));
                // When text stayed null the body extra is null, so the mail carries neither the
                // device details nor the feedback.
                intent.putExtra("android.intent.extra.TEXT", text);
                context.startActivity(Intent.createChooser(intent, "Choose Email Client"));
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) arg;
                int n = SplitPdfPagesActivity.DEFAULT_FLAG;
                SplitPdfPagesActivity splitPdfPagesActivity = (SplitPdfPagesActivity) this.target;
                Intrinsics.checkNotNullParameter(splitPdfPagesActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "ranges");
                // The ranges are stored before the adapter is built, so the activity keeps them
                // even when no adapter can be made.
                splitPdfPagesActivity.pageRanges = list;
                Uri uri = splitPdfPagesActivity.pdfUri;
                // Without a pdfUri the adapter is null, and the grid is then given a null adapter.
                MultiItemAdapter adapter = uri != null ? new MultiItemAdapter(list, splitPdfPagesActivity, uri, splitPdfPagesActivity.password) : null;
                SplitPdfPagesBinding splitPdfPagesBinding = splitPdfPagesActivity.binding;
                if (splitPdfPagesBinding != null) {
                    splitPdfPagesBinding.thumbnailGrid.setAdapter(adapter);
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Any kind without its own branch lands here. arg is cast to IOException, and a value of
        // any other type throws ClassCastException. Only the flag on the ErrorState is set; the
        // exception itself is not kept.
        IOException exception = (IOException) arg;
        ((ErrorState) this.target).ioFailed = true;
        return Unit.INSTANCE;
    }
}
