/*
 * Lets the user pick a Word document with the system picker, reads it into memory and uploads it
 * with Volley, then opens the resulting PDF in ViewPdfActivity. onCreate launches the picker at
 * once, and onActivityResult passes the chosen Uri to loadDocument. loadDocument works out a file
 * name and MIME type, builds a time-based key and queues a DocumentUploadRequest whose listeners
 * hold this activity. The public pdfPath and pdfReady fields are the hand-off point: nothing in
 * this class sets pdfReady to true, and onResume only acts once something else has.
 */
package com.ixletra.name_signature.doc2pdf;

import app.edge.EdgeToEdgeHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.android.volley.DefaultRetryPolicy;

import kotlin.text.StringsKt;



import app.listeners2.ConfigHandler;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import kotlin.io.CloseableKt;
import android.view.View;
import android.widget.Toast;

import com.android.volley.RequestQueue;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewPdfActivity;



import app.listeners2.BaseActivity;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.binding.LottieTextBaseBinding;
import app.binding.ItemLottieBinding;

import com.android.volley.toolbox.Volley;

import converter.DocumentUploadRequest;
import converter.Doc2PdfResponseListener;

import app.compat.ClickHandler;

import util.StickerBitmapSource;

public final class Doc2PdfActivity extends BaseActivity {
    public DataResponse response;
    public LottieTextBaseBinding binding;

    public static final int zeroValue = 0;
    /**
     * Returns the binding assigned in onCreate. Before that, the Kotlin intrinsic throws, so the
     * trailing return null is never reached.
     */
    public final LottieTextBaseBinding getBinding() {
        LottieTextBaseBinding lottieTextBaseBinding = binding;
        if (lottieTextBaseBinding != null) {
            return lottieTextBaseBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
    public String pdfPath = "";
    public boolean pdfReady = false;

    public Uri selectedUri;
    public final String tag = Reflection.getOrCreateKotlinClass(Doc2PdfActivity.class).getSimpleName();
    public final String[] mimeTypes = {
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/msword"
    };

    /**
     * The same code is used to launch the picker and to recognise its result in onActivityResult.
     */
    public final int requestCode = 238903123;
    public final String password = "YOUR_ENCRYPTION_PASSWORD";
    public final String salt = "YOUR_ENCRYPTION_SALT";
    public final int timeoutMs = 30000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before any getBinding call below, or that call throws.
        binding = new ItemLottieBinding(getLayoutInflater().inflate(2131558436, null, false));
        EdgeToEdgeHelper.enable(this);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new ConfigHandler(29));
        setContentView(getBinding().getRoot());

        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.no_file_manager_app), Toast.LENGTH_SHORT).show();
        }
        getBinding().containerLayout.setOnClickListener(new ClickHandler(22, this));

    }

    /**
     * Runs after a successful pick. It hides the container, shows progress text, reads the whole
     * file and queues the upload, and the PDF result arrives later through the listeners.
     */
    public final void loadDocument(Uri uri) {
        try {
            pdfReady = false;
            getBinding().containerLayout.setVisibility(View.GONE);
            getBinding().subtitleText.setText(getString(R.string.stickers_are_creating));
            getBinding().labelText.setText(getString(2131952298));
            selectedUri = uri;

            String fileName = null;
            // Only content URIs are queried for a display name. If the cursor is null or has no
            // first row, fileName stays null, and closeFinally closes the cursor on both the
            // normal and the throwing path.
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

            // This fallback drops everything up to and including the first slash, so a path of
            // /storage/a.docx becomes storage/a.docx. A null path fails checkNotNull.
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
            byte[] inputData = inputStream != null ? StickerBitmapSource.readBytes(inputStream) : null;

            String mimeType;
            // The suffix checks are case-sensitive, so REPORT.DOCX matches none of them and falls
            // to the resolver. A null resolver type becomes the string "null" through
            // String.valueOf.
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
                // The key comes from the salt, the password and the current local time formatted
                // to the second as day-month-year hours:minutes:seconds.
                String hashKey = StickerBitmapSource.encrypt(salt, password, dateAfterAddingDays);
                getBinding().animationView.setAnimation(R.raw.app_processing);

                // Upload the document for conversion
                final Map<String, String> headers = new HashMap<>();
                // Two separate instances of the same listener class, each bound to this activity,
                // fill the two listener slots. The last constructor argument is 0 here, while the
                // other activities pass 1 and 2.
                Doc2PdfResponseListener stringListener = new Doc2PdfResponseListener(this);
                Doc2PdfResponseListener failListener = new Doc2PdfResponseListener(this);

                DocumentUploadRequest inverseActivity = new DocumentUploadRequest(
                        hashKey,
                        fileName,
                        inputData,
                        mimeType,
                        stringListener,
                        failListener,
                        0
                );

                RequestQueue queue = Volley.newRequestQueue(this);
                // Sets a 30000 ms timeout, one retry and a backoff multiplier of 1, so the retry
                // also waits 30000 ms. A new request queue is built on every call.
                inverseActivity.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1f));
                queue.add(inverseActivity);

            } else {
                Toast.makeText(this, "Input data null", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from the resolver, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * A non-OK result for this request code, such as a cancelled picker, finishes the activity. An
     * OK result with no data Uri does nothing and leaves the activity open.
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
     * On a resume after pdfReady is set, it passes pdfPath as the pdf_path extra, finishes, and
     * clears the flag so that a further resume does not open the viewer a second time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (pdfReady) {
            Intent intent = new Intent(this, ViewPdfActivity.class);
            intent.putExtra("pdf_path", pdfPath);
            startActivity(intent);
            finish();
            pdfReady = false;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
