/*
 * Performs the same pick, upload and view flow as the Word converter, but the picker is filtered
 * to Excel spreadsheets. onCreate launches the picker, onActivityResult hands the chosen Uri to
 * loadDocument, and loadDocument reads the bytes, derives a name, a MIME type and a time-based
 * key, and queues a DocumentUploadRequest. Listeners bound to this activity receive the reply. The
 * public pdfPath and pdfReady fields carry the outcome back. Nothing here sets pdfReady to true,
 * and onResume opens ViewPdfActivity once it is true.
 */
package com.ixletra.name_signature.doc2pdf;

import app.edge.EdgeToEdgeHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.android.volley.DefaultRetryPolicy;

import kotlin.text.StringsKt;



import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import kotlin.io.CloseableKt;
import android.view.View;
import android.widget.Toast;

import com.android.volley.RequestQueue;

import com.airbnb.lottie.LottieAnimationView;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewPdfActivity;



import app.listeners2.BaseActivity;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.binding.BaseTitleBinding;
import app.binding.LottieTextBinding;

import com.android.volley.toolbox.Volley;

import converter.DocumentUploadRequest;
import converter.Excel2PdfResponseListener;
import converter.ActivityCallbacks;

import app.compat.ClickHandler;

import util.StickerBitmapSource;

public final class Excel2PdfActivity extends BaseActivity {

    public DataResponse response;
    public BaseTitleBinding binding;

    public static final int zeroValue = 0;
    /**
     * Returns the binding from onCreate. The intrinsic throws if the binding is still null, so
     * return null is unreachable.
     */
    public final BaseTitleBinding getBinding() {
        BaseTitleBinding baseTitleBinding = binding;
        if (baseTitleBinding != null) {
            return baseTitleBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
    public String pdfPath = "";
    public boolean pdfReady = false;

    public Uri selectedUri;
    public final String tag = Reflection.getOrCreateKotlinClass(Excel2PdfActivity.class).getSimpleName();
    /**
     * These two spreadsheet types are the only ones offered by the picker. The later suffix checks
     * still recognise Word names too.
     */
    public final String[] mimeTypes = {
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-excel"
    };

    /**
     * This value must match between the picker launch and the comparison in onActivityResult.
     */
    public final int requestCode = 238903123;
    public final String password = "YOUR_ENCRYPTION_PASSWORD";
    public final String salt = "YOUR_ENCRYPTION_SALT";
    public final int timeoutMs = 30000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned here, before the inset listener and setContentView read it
        // through getBinding.
        binding = new LottieTextBinding(getLayoutInflater().inflate(2131558438, null, false));
        EdgeToEdgeHelper.enable(this);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new ActivityCallbacks(0));
        setContentView(getBinding().getRoot());

        // If starting the picker throws, for example because no app can handle
        // ACTION_OPEN_DOCUMENT, a toast is shown. The activity then remains on screen with the
        // title view still clickable.
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Toast.makeText(this, "No application not found to handle. Install File Explorer", Toast.LENGTH_SHORT).show();
        }
        getBinding().titlePage.setOnClickListener(new ClickHandler(23, this));


    }


    /**
     * Invoked once per successful pick. It hides titlePage, shows progress text, then reads the
     * file and queues the upload; the conversion itself completes asynchronously.
     */
    public final void loadDocument(Uri uri) {
        try {
            pdfReady = false;
            getBinding().titlePage.setVisibility(View.GONE);
            getBinding().subtitleText.setText(getString(R.string.stickers_are_creating));
            getBinding().titleText.setText(getString(2131952298));
            selectedUri = uri;

            String fileName = null;
            // A display name is only looked up for content URIs. A null cursor or an empty result
            // keeps fileName null, and closeFinally closes the cursor whether or not reading it
            // throws.
            if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                Cursor cursor = getContentResolver().query(uri, (String[])null, (String)null, (String[])null, (String)null);
                try {
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                        }
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }

                CloseableKt.closeFinally(cursor, (Throwable)null);
            }

            // When no display name was found, the text after the first slash of the path is used.
            // For example, /sdcard/book.xlsx yields sdcard/book.xlsx, and a null path throws from
            // checkNotNull.
            if (fileName == null) {
                String path = uri.getPath();
                Intrinsics.checkNotNull(path);
                fileName = path;
                int cut = fileName.indexOf('/');
                if (cut != -1) {
                    String afterSlash = fileName.substring(cut + 1);
                    fileName = afterSlash;
                }
            }

            InputStream inputStream = getContentResolver().openInputStream(uri);
            // The whole file is held in memory as one array. A null stream gives null data and the
            // toast at the end of the method.
            byte[] inputData = inputStream != null ? StickerBitmapSource.readBytes(inputStream) : null;

            String mimeType;
            // The suffix checks are case-sensitive and tested in this order, so sheet.xlsx matches
            // the third check and SHEET.XLSX falls to the resolver type. A null resolver type
            // becomes the text "null".
            if (StringsKt.endsWith(fileName, "doc", false)) {
                mimeType = "application/msword";
            }
            else if (StringsKt.endsWith(fileName, "docx", false)) {
                mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            }
            else if (StringsKt.endsWith(fileName, "xlsx", false)) {
                mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            }
            else if (StringsKt.endsWith(fileName, "xls", false)) {
                mimeType = "application/vnd.ms-excel";
            } else {
                ContentResolver contentResolver = this.getContentResolver();
                mimeType = String.valueOf(contentResolver.getType(uri));
            }

            if (inputData != null) {
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                String dateAfterAddingDays = sdf.format(cal.getTime());
                // Encrypts the current local time to the second, in the day-month-year
                // hours:minutes:seconds format, with the fixed salt and password. The result is
                // sent as the request key.
                String hashKey = StickerBitmapSource.encrypt(salt, password, dateAfterAddingDays);
                LottieAnimationView animationView = getBinding().lottieAnimationView;
                // The binding field is null-checked before the processing animation is set.
                if (animationView != null) {
                    animationView.setAnimation(R.raw.app_processing);
                }

                // Upload the document for conversion
                final Map<String, String> headers = new HashMap<>();
                // Two distinct listener objects of one class, both holding this activity, are
                // supplied for the two callback slots. The request's final argument here is 1.
                Excel2PdfResponseListener stringListener = new Excel2PdfResponseListener(this);
                Excel2PdfResponseListener failListener = new Excel2PdfResponseListener(this);

                DocumentUploadRequest inverseActivity = new DocumentUploadRequest(
                        hashKey,
                        fileName,
                        inputData,
                        mimeType,
                        stringListener,
                        failListener,
                        1
                );

                RequestQueue queue = Volley.newRequestQueue(this);
                // Allows a single retry with the same 30000 ms timeout, because the backoff
                // multiplier is 1. Each call creates its own request queue.
                inverseActivity.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1f));
                queue.add(inverseActivity);

            } else {
                Toast.makeText(this, "Input data null", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // Checked exceptions raised anywhere in the method leave it unchanged and undeclared.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Cancelling the picker, or any other non-OK result for this code, finishes the activity. A
     * missing data Uri on an OK result is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                loadDocument(uri);
            }
        } else if (requestCode == this.requestCode) {
            finish();
        }
    }

    /**
     * Once pdfReady is true, each resume sends pdfPath to ViewPdfActivity under pdf_path and
     * finishes this activity, without changing pdfReady.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (pdfReady) {
            Intent intent = new Intent(this, ViewPdfActivity.class);
            intent.putExtra("pdf_path", pdfPath);
            startActivity(intent);
            finish();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
