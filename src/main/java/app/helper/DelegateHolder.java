/*
 * Bundles many unrelated callbacks and helpers into one object whose behaviour depends on `kind`
 * and on the runtime type of `target`. Each method casts `target` to the one type it needs, so a
 * holder built for one purpose throws ClassCastException if a method meant for another is called.
 * The constructors choose the pair: most store the object they are given; the int-only one creates
 * a HashMap for kind 22 and image request options otherwise; the ScanSignatureApp one wraps
 * preferences in a lazy value. Only `onError`, `toString` and that constructor read `kind`, and
 * the other methods rely on `target` alone. The file also holds a static MIME-type lookup and a
 * recursive DOM serialiser, `writeNode` with `writeEscaped`, which writes to a PrintWriter
 * `target`.
 */
package app.helper;


import app.gallery.ui.MultiItemAdapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.location.zzf;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ixletra.name_signature.ScanSignatureApp;
import com.ixletra.name_signature.SignDocumentActivity;
import com.ixletra.name_signature.SplashActivity;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.ExtractPdfPagesActivity;
import com.ixletra.name_signature.activities.PDFViewer_Activity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import app.binding.SplitPdfPagesBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import splitpdf.tasks.PageRangesListener;

import prefs.PreferencesProvider;

import app.config.AdConfig;
import app.config.AdParser;
import parsing.ParseContext;

import com.itextpdf.text.pdf.PdfReader;

import app.theme2.ThemeColor;

// Shared callback holder; kind selects the behaviour of the kind-dependent members.
public class DelegateHolder implements OnDelegateCreatedListener, com.github.barteksc.pdfviewer.listener.OnErrorListener,
        K5.b_2, Continuation, RemoteCall<Object, TaskCompletionSource>, OnSuccessListener,
        com.github.barteksc.pdfviewer.source.DocumentSource, androidx.activity.result.ActivityResultCallback, zaj, AccessibilityViewCommand, PageRangesListener {
    /**
     * Set once at construction. `onError` branches on 4, 5 and everything else, `toString` on 3,
     * 15 and everything else, and the int constructor on 22 and everything else.
     */
    public final int kind;
    /**
     * Public and reassignable, and no method checks its type before casting. Whoever builds the
     * holder must store the type expected by every method they later call.
     */
    public Object target;

    /**
     * Stores both values as given, with no check that `target` matches what `kind` will select in
     * `onError` or `toString`.
     */
    public DelegateHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The boolean is ignored and `target` stays null until a caller assigns the public field.
     */
    public DelegateHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * `getAppTheme` later casts `target` to kotlin.Lazy and reads SharedPreferences from it, so
     * the preferences come from the provider only when that value is first requested.
     */
    public DelegateHolder(ScanSignatureApp app) {
        kind = 7;
        PreferencesProvider provider = new PreferencesProvider(1, app);
        target = kotlin.LazyKt.lazy(provider);
    }

    /**
     * Only kind 22 is told apart here; every other kind, including 0, gets the image request
     * options used by `loadThumbnail`.
     */
    public DelegateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22: {
                target = new HashMap<>();
                break;
            }
            default: {
                // The placeholder argument is a drawable resource id. `dontAnimate` turns off
                // Glide's own animation, while `loadThumbnail` still adds a cross-fade transition.
                RequestOptions noFade = new RequestOptions().placeholder(2131231457).dontAnimate();
                // Dereferencing the options here throws NullPointerException at once if the
                // builder returned null.
                noFade.getClass();
                RequestOptions w = noFade.centerCrop();
                // Throws if the centre-cropped options are null; the string is only the expression
                // text reported in that error.
                Intrinsics.checkNotNullExpressionValue(w, "RequestOptions().placeho\u2026er)\n        .centerCrop()");
                target = w;
                break;
            }
        }
    }

    /**
     * Kind 0 is also what the int constructor gives any kind other than 22, so kind alone does not
     * reveal whether `target` is a database or request options.
     */
    public DelegateHolder(WorkDatabase_Impl database) {
        kind = 0;
        this.target = database;
        // The DAO's statement adapter only keeps the database, which must not be null.
        database.getClass();
    }

    /**
     * Kind 16 with the activity as `target`. `getFileName` and `validatePageRanges` both cast
     * `target` to this activity type.
     */
    public DelegateHolder(ExtractPdfPagesActivity activity) {
        kind = 16;
        this.target = activity;
        PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * Kind 15 is the value that `toString` uses to wrap the content info. The `getClass` call
     * rejects a null argument before it is stored.
     */
    public DelegateHolder(ContentInfo contentInfo) {
        this.kind = 15;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Asks URLConnection for a type based on the name first, uses the table below only when that
     * returns null, and ends with text/plain. For "docs/report.tar.gz", if the platform guess is
     * null, the extension is "gz" and the result is application/gzip. A null path, a path with no
     * dot, or an unknown extension all give text/plain.
     */
    public static String getMimeType(String path) {
        String mimeType = null;

        if (path != null) {
            String typeFromName = URLConnection.guessContentTypeFromName(path);
            if (typeFromName != null)
                mimeType = typeFromName;
            else {
                // Only the text after the last dot counts. For "dir.v2/file" the extension becomes
                // "v2/file", which matches no case and falls through to text/plain.
                int posDot = path.lastIndexOf('.');
                if (posDot != -1) {
                    // Lower-casing lets "PHOTO.JPG" reach the "jpg" case and give image/jpeg.
                    String ext = path.substring(posDot + 1).toLowerCase();
                    switch (ext) {
                        case "js":
                        case "mjs": {
                            mimeType = "application/javascript"; break;
                        }
                        case "json": {
                            mimeType = "application/json"; break;
                        }
                        case "wasm": {
                            mimeType = "application/wasm"; break;
                        }
                        case "woff": {
                            mimeType = "application/font-woff"; break;
                        }
                        case "mp3": {
                            mimeType = "audio/mpeg"; break;
                        }
                        case "wav": {
                            mimeType = "audio/wav"; break;
                        }
                        case "m4a": {
                            mimeType = "audio/x-m4a"; break;
                        }
                        case "oga":
                        case "ogg":
                        case "opus": {
                            mimeType = "audio/ogg"; break;
                        }
                        case "flac": {
                            mimeType = "audio/flac"; break;
                        }
                        case "webm": {
                            mimeType = "video/webm"; break;
                        }
                        case "m4v":
                        case "mp4": {
                            mimeType = "video/mp4"; break;
                        }
                        case "ogm":
                        case "ogv": {
                            mimeType = "video/ogg"; break;
                        }
                        case "mpg":
                        case "mpeg": {
                            mimeType = "video/mpeg"; break;
                        }
                        case "gz":
                        case "tgz": {
                            mimeType = "application/gzip"; break;
                        }
                        case "zip": {
                            mimeType = "application/zip"; break;
                        }
                        case "webp": {
                            mimeType = "image/webp"; break;
                        }
                        case "apng": {
                            mimeType = "image/apng"; break;
                        }
                        case "png": {
                            mimeType = "image/png"; break;
                        }
                        case "gif": {
                            mimeType = "image/gif"; break;
                        }
                        case "jpeg":
                        case "jfif":
                        case "pjpeg":
                        case "pjp":
                        case "jpg": {
                            mimeType = "image/jpeg"; break;
                        }
                        case "tiff":
                        case "tif": {
                            mimeType = "image/tiff"; break;
                        }
                        case "bmp": {
                            mimeType = "image/bmp"; break;
                        }
                        case "ico": {
                            mimeType = "image/x-icon"; break;
                        }
                        case "svgz":
                        case "svg": {
                            mimeType = "image/svg+xml"; break;
                        }
                        case "htm":
                        case "html":
                        case "shtm":
                        case "ehtml":
                        case "shtml": {
                            mimeType = "text/html"; break;
                        }
                        case "css": {
                            mimeType = "text/css"; break;
                        }
                        case "xml": {
                            mimeType = "text/xml"; break;
                        }
                        case "mht":
                        case "mhtml": {
                            mimeType = "multipart/related"; break;
                        }
                        case "xhtml":
                        case "xht":
                        case "xhtm": {
                            mimeType = "application/xhtml+xml"; break;
                        }
                        case "pdf": {
                            mimeType = "application/pdf"; break;
                        }
                    }
                }
            }
        }

        // Reached for a null path, a path with no dot, or an extension the table does not list, so
        // the method never returns null.
        if (mimeType == null) mimeType = "text/plain";
        return mimeType;
    }

    @Override
    public void onActivityResult(Object arg1) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) arg1;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
        activity.getClass();
        int code = result.getResultCode();
        Intent data = result.getData();
        int billingCode = zze.zzf(data, "ProxyBillingActivityV2").a;

        ResultReceiver receiver = activity.J;
        if (receiver != null) {
            receiver.send(billingCode, data == null ? null : data.getExtras());
        }

        // On Android -1 is Activity.RESULT_OK, so a log line is written whenever the dialog did
        // not return OK or the billing code is not 0.
        if (code != -1 || billingCode != 0) {
            zze.zzl("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + code
                    + " and billing's responseCode: " + billingCode);
        }

        // The activity finishes in every case, whether or not a receiver was set.
        activity.finish();
    }

    @Override
    public void accept(Object arg1, TaskCompletionSource taskCompletionSource) {
        // Removes the activity-recognition updates of the pending intent on the location client.
        zzf client = (zzf) arg1;
        // RemoteException is checked, and `sneakyThrow` rethrows it unchanged without declaring
        // it. In that case the completion source is never given a result.
        try {
            client.zzp((PendingIntent) target);
        } catch (android.os.RemoteException thrown) {
            throw sneakyThrow(thrown);
        }
        // The result is set to null only after `zzp` returns normally.
        taskCompletionSource.setResult(null);
    }

    /**
     * Valid only for kind 15 holders, whose `target` is a ContentInfo; the same applies to `e`,
     * `h` and `j`.
     */
    public ClipData b() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 pagerView = (ViewPager2) view;
        if (pagerView.isUserInputEnabled()) {
            pagerView.setCurrentItem(currentItem, true);
            return true;
        } else {
            return true;
        }
    }

    @Override
    public void onPageRangesChanged(List list) {
        // Throws if `list` is null, before anything on the activity changes.
        Intrinsics.checkNotNullParameter(list, "pageRanges");
        SplitPdfPagesActivity activity = (SplitPdfPagesActivity) target;
        // The ranges are stored before the binding is checked, so they are kept even if the throw
        // below happens.
        activity.pageRanges = list;

        MultiItemAdapter adapter;
        Uri pdfUri = activity.pdfUri;

        if (pdfUri != null) {
            // A new adapter is built on every change. Without a PDF URI the adapter is null, and
            // the recycler view is left with no adapter.
            adapter = new MultiItemAdapter(list, activity, pdfUri, activity.password);
        } else {
            adapter = null;
        }

        SplitPdfPagesBinding splitPdfPagesBinding = activity.binding;

        if (splitPdfPagesBinding != null) {
            splitPdfPagesBinding.recyclerView.setAdapter(adapter);
        } else {
            // This call always throws, so the `throw null` after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public int e() {
        return ((ContentInfo) target).getFlags();
    }

    /**
     * Gives the x of the inner right edge. For example, width 1080 with right padding 16 gives
     * 1064.
     */
    public int f() {
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) target;
        return manager.getWidth() - manager.getPaddingRight();
    }

    /**
     * The view's layout params must be RecyclerView.LayoutParams or the cast throws. The result is
     * the decorated left edge minus the left margin; for example, decorated left 40 with margin 8
     * gives 32.
     */
    public int g(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        return ((RecyclerView.LayoutManager) target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public Object get() {
        // Each call builds a new `I5.l_2` from the holder's `m` field cast to `t5.b_2`, and
        // nothing is cached between calls.
        K5.c_2 holder = (K5.c_2) target;
        t5.b_2 timeAnimatorProvider = (t5.b_2) holder.m;
        return new I5.l_2(timeAnimatorProvider);
    }

    public ContentInfo h() {
        return (ContentInfo) target;
    }

    /**
     * The position counts among the layout manager's current child views, not among adapter
     * positions.
     */
    public View i(int pos) {
        return ((RecyclerView.LayoutManager) target).getChildAt(pos);
    }

    @Override
    public boolean isConnected() {
        // Passes the question straight to the `zabe` stored as `target`.
        return ((zabe) target).isConnected();
    }

    public int j() {
        return ((ContentInfo) target).getSource();
    }

    /**
     * `target` must be an ArrayList. The order of additions matters because `toString` skips index
     * 0 and decides each separator from the following item.
     */
    public void addItem(com.itextpdf.xmp.impl.xpath.XMPPathSegment obj) {
        ((ArrayList) target).add(obj);
    }

    /**
     * Used with `f`, this gives the horizontal span inside the padding: from `l()` to `f()`.
     */
    public int l() {
        return ((RecyclerView.LayoutManager) target).getPaddingLeft();
    }

    /**
     * Decorated right edge plus right margin; for example, 200 plus a margin of 8 gives 208.
     */
    public int m(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        return ((RecyclerView.LayoutManager) target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public PdfDocument createDocument(Context context,
            PdfiumCore core, String password) throws IOException {
        // `target` must be a File. Opening it read-only throws FileNotFoundException, an
        // IOException, when the file is missing. The password is passed to Pdfium as given.
        ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(
                (File) target, ParcelFileDescriptor.MODE_READ_ONLY);
        return core.newDocument(fileDescriptor, password);
    }

    public ThemeColor getAppTheme() {
        // A missing key gives "1". Only a stored "2" selects DYNAMIC, and any other string, such
        // as "3", gives BLUE.
        String theme = ((SharedPreferences) ((kotlin.Lazy) target).getValue())
                .getString("KEY_APP_THEME", "1");

        if (theme != null) {
            switch (theme) {
                case "2": {
                    return ThemeColor.DYNAMIC;
                }
                case "1":
                default: return ThemeColor.BLUE;
            }
        } else return null;
    }

    @Override
    public void onDelegateCreated(LifecycleDelegate delegate) {
        // Uses `LibraryAccess` to store the delegate in the helper's `zaa` field first. It then
        // calls `zab` on every queued entry in `zac`, in list order.
        DeferredLifecycleHelper helper = (DeferredLifecycleHelper) target;
        app.util.LibraryAccess.set(helper, "zaa", delegate);

        Iterator iterator = ((List) app.util.LibraryAccess.hidden(helper, "zac")).iterator();
        while (iterator.hasNext()) {
            ((C3.f_2) iterator.next()).zab();
        }

        ((List) app.util.LibraryAccess.hidden(helper, "zac")).clear();
        app.util.LibraryAccess.set(helper, "zab", null);
    }

    @Override
    public void onError(Throwable error) {
        // Reacts only to PdfPasswordException; all other errors are ignored. Kind 4 expects a
        // SignDocumentActivity and kind 5 a ViewPdfActivity. Every other kind expects a
        // PDFViewer_Activity, and the cast throws if `target` is something else.
        switch (kind) {
            case 4: {
                if (error instanceof PdfPasswordException) {
                    SignDocumentActivity.showTextInputDialog(
                            (SignDocumentActivity) target,
                            "Invalid password try again");
                }
                break;
            }
            case 5: {
                if (error instanceof PdfPasswordException) {
                    ViewPdfActivity.showRenameDialog(
                            (ViewPdfActivity) target,
                            "Invalid password try again");
                }
                break;
            }
            default: {
                if (error instanceof PdfPasswordException) {
                    PDFViewer_Activity.showRenameDialog(
                            (PDFViewer_Activity) target,
                            "Invalid password try again");
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The success value is ignored; any success is handed to the target's `onCanceled`.
        OnTokenCanceledListener listener = (OnTokenCanceledListener) target;
        listener.onCanceled();
    }

    public String getFileName(Uri uri) {
        String fileName = null;
        // Only content URIs are queried, for their display-name column, and only the first row is
        // read.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = ((ExtractPdfPagesActivity) target).getContentResolver().query(
                    uri, null, null, null, null);

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst())
                        fileName = cursor.getString(cursor.getColumnIndex(
                                OpenableColumns.DISPLAY_NAME));
                } finally {
                    // The `finally` block closes the cursor even if moving or reading throws.
                    cursor.close();
                }
            }
        }

        if (fileName == null) {
            fileName = uri.getPath();
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }

        return fileName;
    }

    public com.itextpdf.xmp.impl.xpath.XMPPathSegment getItem(int position) {
        return (com.itextpdf.xmp.impl.xpath.XMPPathSegment) ((ArrayList) target).get(position);
    }

    /**
     * All three attribute lookups write into the same TypedValue, so each overwrites the last.
     * Only the second attribute leads to a drawable lookup, and that happens only when it
     * resolves. `applyThemeOverride` then resolves another attribute into the same value.
     */
    public void applyThemeAttributes() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((SplashActivity) target).getTheme();
        theme.resolveAttribute(2130970313, typedValue, true);
        if (theme.resolveAttribute(2130970311, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130970025, typedValue, true);
        applyThemeOverride(theme, typedValue);
    }

    /**
     * Reads the PDF's page count with iText and checks each entry, stopping at the first error.
     * Code 1 means a page is 0 or past the end, 2 means a range start is not below its end, and 3
     * means unparsable text or an empty array. With 10 pages, ["1-3","5"] returns true, ["4-2"]
     * gives 2, ["12"] gives 1 and ["a"] gives 3.
     */
    public boolean validatePageRanges(Uri pdfUri, String[] pageRanges) {
        ExtractPdfPagesActivity activity = (ExtractPdfPagesActivity) target;

        try {
            ParcelFileDescriptor descriptor = activity.getContentResolver().openFileDescriptor(pdfUri, "r");
            PdfReader reader = new PdfReader(new FileInputStream(descriptor.getFileDescriptor()));

            int totalPages = reader.getNumberOfPages();
            int errorCode = 0;

            if (pageRanges.length != 0) {
                int length = pageRanges.length;
                for (int i = 0; i < length; i++) {
                    String item = pageRanges[i];
                    // Splits at the first dash. "1-2-3" leaves "2-3" as the end, which fails to
                    // parse and gives code 3. "-2" leaves an empty start, which also gives code 3,
                    // so negative numbers are rejected that way.
                    if (item.contains("-")) {
                        int firstPage, secondPage;
                        String pageRangeStart;

                        try {
                            pageRangeStart = item.substring(0, item.indexOf("-"));
                            firstPage = Integer.parseInt(pageRangeStart);
                            secondPage = Integer.parseInt(item.substring(item.indexOf("-") + 1));
                        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                            e.printStackTrace();
                            errorCode = 3;
                            break;
                        }

                        // Pages are numbered from 1: zero is rejected along with anything past the
                        // last page.
                        if (firstPage > totalPages || secondPage > totalPages || firstPage == 0 ||
                                secondPage == 0) {
                            errorCode = 1;
                            break;
                        } else if (firstPage >= secondPage) {
                            errorCode = 2;
                            break;
                        }

                    } else {
                        try {
                            int pageNumber = Integer.parseInt(item);
                            if (pageNumber > totalPages || pageNumber == 0) {
                                errorCode = 1;
                                break;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            errorCode = 3;
                            break;
                        }
                    }
                }
            } else {
                // An empty array counts as unparsable input and gives code 3.
                errorCode = 3;
            }

            switch (errorCode) {
                case 0:
                    return true;
                case 1:
                    // The second argument is a string resource id. A duration of 0 is
                    // Snackbar.LENGTH_LONG. Each error code shows its own message, and then the
                    // method returns false.
                    com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content),
                            2131951896, 0)
                            .show();
                    break;
                case 2:
                    com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content),
                            2131951897, 0)
                            .show();
                    break;
                case 3:
                    com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content),
                            2131951894, 0)
                            .show();
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public Object then(Task task) {
        // A successful task leaves the source untouched. A failed task passes its exception on. A
        // task that is not successful and has no exception, such as a cancelled one, tries to
        // complete the source with null.
        if (!task.isSuccessful()) {
            TaskCompletionSource<?> sourceTaskEx = (TaskCompletionSource<?>) target;

            if (task.getException() != null) {
                Exception exception = task.getException();
                if (exception != null) {
                    sourceTaskEx.setException(exception);
                }
            } else {
                // `trySetResult` does nothing if the source has already been completed.
                sourceTaskEx.trySetResult(null);
            }
        }

        // Returns the source's task in every branch, so the chain always continues on that task.
        return ((TaskCompletionSource<?>) target).getTask();
    }

    @Override
    public String toString() {
        // Kind 3 joins the stored segments starting at index 1, adding '/' before any segment
        // whose `getKind` is 1 or 2. For [s0, s1, s2] where s2's kind is 1, the result is "s1/s2".
        switch (kind) {
            case 3: {
                StringBuffer buf = new StringBuffer();
                for (int i = 1; i < ((ArrayList) target).size(); i++) {
                    buf.append(getItem(i));
                    if (i < ((ArrayList) target).size() - 1) {
                        int type = getItem(i + 1).getKind();
                        if (type == 1 || type == 2) {
                            buf.append('/');
                        }
                    }
                }
                return buf.toString();
            }
            case 15: {
                // Kind 15 wraps the platform ContentInfo's own string.
                return "ContentInfoCompat{" + ((ContentInfo) target) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * `target` must be the RequestOptions built by the int constructor. On API 29 and above the
     * image is loaded from its MediaStore content URI and `filePath` is ignored; below that only
     * `filePath` is used. For example, id 42 gives the external images URI ending in "/42". Both
     * paths cross-fade into the view.
     */
    public void loadThumbnail(long id, String filePath, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (Build.VERSION.SDK_INT >= 29) {
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    String.valueOf(id));
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(uri)
                    .apply((RequestOptions) target);
            DrawableTransitionOptions imageTransition = DrawableTransitionOptions.withCrossFade();
            request.transition(imageTransition).into(imageView);
        } else {
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(filePath);
            DrawableTransitionOptions imageTransition = DrawableTransitionOptions.withCrossFade();
            request.apply((RequestOptions) target).transition(imageTransition).into(imageView);
        }
    }

    public void writeEscaped(String text, boolean attribute) {
        // A null text counts as length 0, so nothing is written.
        int l = ((text != null) ? text.length() : 0);
        for (int i = 0; i < l; i++) {
            char c = text.charAt(i);
            if (c == '\t' || c == '\n' || c == '\r') {
                // Inside attribute values, tab and newline become &#x9; and &#xA; so a parser
                // keeps them rather than normalising them to spaces. In text content they are
                // written as they are.
                if (attribute && (c == '\t' || c == '\n')) {
                    ((PrintWriter) target).print("&#x");
                    ((PrintWriter) target).print(Integer.toHexString(c).toUpperCase());
                    ((PrintWriter) target).print(";");
                } else {
                    if (c == '\r') {
                        // Carriage returns are always written as a character reference
                        ((PrintWriter) target).print("&#xD;");
                    } else {
                        ((PrintWriter) target).print(c);
                    }
                }
            } else {
                // A double quote is escaped only in attributes, since `writeNode` wraps attribute
                // values in double quotes. '&', '<' and '>' are escaped everywhere, and
                // apostrophes are written as they are. For example, an attribute value a<b"
                // becomes a&lt;b&quot;.
                if (c == '"')
                    if (attribute) {
                        ((PrintWriter) target).print("&quot;");
                    } else {
                        ((PrintWriter) target).print("\"");
                    }
                else if (c == '&') {
                    ((PrintWriter) target).print("&amp;");
                } else if (c == '<') {
                    ((PrintWriter) target).print("&lt;");
                } else if (c == '>') {
                    ((PrintWriter) target).print("&gt;");
                } else {
                    ((PrintWriter) target).print(c);
                }
            }
        }
    }

    public void zoomAt(float scale, float x, float y) {
        a3.n_2 layout = (a3.n_2) target;
        // Zooming out (scale below 1) is always applied. Zooming in happens only while
        // `layout.d()` is below `layout.q`, so a scale of 1.2 does nothing once `d()` reaches `q`.
        // `y` is scaled about (x, y) and then `layout.a()` runs.
        if (layout.d() < layout.q || scale < 1.0f) {
            layout.getClass();
            layout.y.postScale(scale, scale, x, y);
            layout.a();
        }
    }

    public AdConfig parseSettings(JSONObject json) throws JSONException {
        // `getInt` throws JSONException when the key is missing or not a number, so the fallback
        // below is never reached in that case.
        final int settingsVersion = json.getInt("settings_version");
        AdParser parser;

        switch (settingsVersion) {
            // Only version 3 has its own parser. Any other version is logged and parsed with the
            // default parser, and both are built with the argument 20.
            case 3 -> parser = new b6.c_2(20);
            default -> {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                parser = new Y5.b_2(20);
            }
        }

        // `target` must be the ParseContext passed to whichever parser was picked.
        return parser.parse((ParseContext) target, json);
    }

    public void applyThemeOverride(Resources.Theme theme, TypedValue tv) {
        // The theme is changed only when the attribute resolves and its resource id is not 0.
        if (theme.resolveAttribute(2130969844, tv, true)) {
            int overlay = tv.resourceId;
            if (overlay != 0)
                ((SplashActivity) target).setTheme(overlay);
        }
    }

    public void writeNode(Node node) {
        // Walks the DOM depth first, flushing after each piece. A null node writes nothing.
        // `target` must be a PrintWriter.
        if (node != null) {
            switch (node.getNodeType()) {
                // For a document, writes the XML declaration, the doctype and the root element
                // only; other nodes at the top level of the document are not written.
                case Node.DOCUMENT_NODE:
                    Document document = (Document) node;
                    ((PrintWriter) target).println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                    ((PrintWriter) target).flush();
                    // A document without a doctype passes null here, and the null check above
                    // turns that into a no-op.
                    writeNode(document.getDoctype());
                    writeNode(document.getDocumentElement());
                    break;
                case Node.TEXT_NODE:
                    writeEscaped(node.getNodeValue(), false);
                    ((PrintWriter) target).flush();
                    break;
                // The CDATA value is written raw, with no escaping.
                case Node.CDATA_SECTION_NODE:
                    ((PrintWriter) target).print("<![CDATA[");
                    ((PrintWriter) target).print(node.getNodeValue());
                    ((PrintWriter) target).print("]]>");
                    ((PrintWriter) target).flush();
                    break;
                // The reference is written by name, as "&" + name + ";", without expanding it.
                case Node.ENTITY_REFERENCE_NODE:
                    ((PrintWriter) target).print('&');
                    ((PrintWriter) target).print(node.getNodeName());
                    ((PrintWriter) target).print(';');
                    ((PrintWriter) target).flush();
                    break;
                // The start tag is written with its attributes sorted by name, so the output does
                // not depend on the order of the attribute map.
                case Node.ELEMENT_NODE:
                    ((PrintWriter) target).print('<');
                    ((PrintWriter) target).print(node.getNodeName());
                    int length;
                    NamedNodeMap nodeMap = node.getAttributes();
                    if (nodeMap != null) {
                        length = nodeMap.getLength();
                    } else {
                        length = 0;
                    }
                    Attr[] attributes = new Attr[length];
                    int i;
                    for (i = 0; i < length; i++) {
                        attributes[i] = (Attr) nodeMap.item(i);
                    }
                    // Sort the attributes by name (selection sort)
                    for (i = 0; i < (length - 1); i++) {
                        String name = attributes[i].getNodeName();
                        int index = i;

                        for (int j = i + 1; j < length; j++) {
                            String curName = attributes[j].getNodeName();
                            if (curName.compareTo(name) < 0) {
                                name = curName;
                                index = j;
                            }
                        }

                        if (index != i) {
                            Attr temp = attributes[i];
                            attributes[i] = attributes[index];
                            attributes[index] = temp;
                        }
                    }
                    for (i = 0; i < length; i++) {
                        Attr attr = attributes[i];
                        ((PrintWriter) target).print(' ');
                        ((PrintWriter) target).print(attr.getNodeName());
                        ((PrintWriter) target).print("=\"");
                        writeEscaped(attr.getNodeValue(), true);
                        ((PrintWriter) target).print('"');
                    }
                    ((PrintWriter) target).print('>');
                    ((PrintWriter) target).flush();
                    // Children are written recursively between the start tag and the end tag added
                    // after the switch.
                    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                        writeNode(child);
                    }
                // The element case has no break of its own and falls into this case, whose break
                // ends the switch. Entity nodes themselves write nothing.
                case Node.ENTITY_NODE:
                    break;
                case Node.PROCESSING_INSTRUCTION_NODE:
                    ((PrintWriter) target).print("<?");
                    ((PrintWriter) target).print(node.getNodeName());
                    // The space and the data are written only when the instruction has non-empty
                    // data, so empty data gives "<?name?>".
                    String text = node.getNodeValue();
                    if ((text != null) && (text.length() > 0)) {
                        ((PrintWriter) target).print(' ');
                        ((PrintWriter) target).print(text);
                    }
                    ((PrintWriter) target).print("?>");
                    ((PrintWriter) target).flush();
                    break;
                case Node.COMMENT_NODE:
                    ((PrintWriter) target).print("<!--");
                    text = node.getNodeValue();
                    if ((text != null) && (text.length() > 0)) {
                        ((PrintWriter) target).print(text);
                    }
                    ((PrintWriter) target).print("-->");
                    ((PrintWriter) target).flush();
                    break;
                case Node.DOCUMENT_TYPE_NODE:
                    DocumentType type = (DocumentType) node;
                    ((PrintWriter) target).print("<!DOCTYPE ");
                    ((PrintWriter) target).print(type.getName());
                    String publicId = type.getPublicId();
                    String systemId = type.getSystemId();
                    // A public id is written together with the system id; a system id alone uses
                    // the SYSTEM form. Both are quoted with single quotes.
                    if (publicId != null) {
                        ((PrintWriter) target).print(" PUBLIC '");
                        ((PrintWriter) target).print(publicId);
                        ((PrintWriter) target).print("' '");
                        ((PrintWriter) target).print(systemId);
                        ((PrintWriter) target).print('\'');
                    } else if (systemId != null) {
                        ((PrintWriter) target).print(" SYSTEM '");
                        ((PrintWriter) target).print(systemId);
                        ((PrintWriter) target).print('\'');
                    }
                    String internalSubset = type.getInternalSubset();
                    // The internal subset is written between brackets on its own line, before the
                    // closing '>'.
                    if (internalSubset != null) {
                        ((PrintWriter) target).println(" [");
                        ((PrintWriter) target).print(internalSubset);
                        ((PrintWriter) target).print(']');
                    }
                    ((PrintWriter) target).println('>');
                    break;
                default:
                    break;
            }

            // The end tag is written after all children, so an element with no children comes out
            // as "<a></a>" and never as a self-closing tag.
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                ((PrintWriter) target).print("</");
                ((PrintWriter) target).print(node.getNodeName());
                ((PrintWriter) target).print('>');
                ((PrintWriter) target).flush();
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and does nothing at run time, so the original
        // checked exception is thrown. The RuntimeException return type lets callers write `throw
        // sneakyThrow(x)`, so Java's flow rules see that the call ends the path.
        throw (T) thrown;
    }
}
