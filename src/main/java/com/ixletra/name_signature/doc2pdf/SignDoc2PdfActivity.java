/*
 * Converts a Word, Excel or PowerPoint file to PDF on request and returns it as a stored document
 * instead of showing it. The caller picks the family with the "type" extra, and onCreate opens the
 * picker with the matching MIME filter. onActivityResult then hands the Uri to loadDocument, which
 * reads the bytes and resolves a name and MIME type. startConversion builds the time-based key and
 * queues a DocumentUploadRequest whose listeners hold this activity. Once pdfReady is true,
 * onResume copies the file at pdfPath into DocumentStorage under a random UUID, returns that UUID
 * as the activity result and finishes.
 */
package com.ixletra.name_signature.doc2pdf;

import app.edge.EdgeToEdgeHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.android.volley.DefaultRetryPolicy;

import kotlin.text.StringsKt;



import util.StickerBitmapSource;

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
import com.ixletra.name_signature.signdocument.dataStorage.DocumentStorage;



import app.listeners2.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.binding.LottieTextBaseBinding;
import app.binding.ItemLottieBinding;

import com.android.volley.toolbox.Volley;

import converter.DocumentUploadRequest;
import converter.SignDoc2PdfResponseListener;
import converter.ActivityCallbacks;

import app.compat.ClickHandler;

public final class SignDoc2PdfActivity extends BaseActivity {
    public DataResponse response;
    public LottieTextBaseBinding binding;

    public static final int zeroValue = 0;

    /**
     * Returns the binding from onCreate. The intrinsic throws while it is null, so the return null
     * is never reached.
     */
    public final LottieTextBaseBinding getBinding() {
        LottieTextBaseBinding lottieTextBaseBinding = binding;
        if (lottieTextBaseBinding != null) {
            return lottieTextBaseBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
    /**
     * This is the path that onResume reads and copies into storage. Nothing in this class assigns
     * it.
     */
    public String pdfPath = "";

    public boolean pdfReady = false;

    public Uri selectedUri;
    public final String tag = Reflection.getOrCreateKotlinClass(SignDoc2PdfActivity.class).getSimpleName();

    public final String[] docMimeTypes = {
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/msword"
    };

    public final String[] excelMimeTypes = {
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-excel"
    };

    /**
     * This list is used by the picker for the "ppt" type and includes RTF. None of these types has
     * a suffix check in loadDocument, so such files take their MIME type from the resolver.
     */
    public final String[] pptMimeTypes = {
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-powerpoint.presentation.macroEnabled.12",
            "application/rtf"
    };

    /**
     * The single request code shared by all three picker launches and checked in onActivityResult.
     */
    public final int requestCode = 238903123;
    public final String password = "YOUR_ENCRYPTION_PASSWORD";
    public final String salt = "YOUR_ENCRYPTION_SALT";
    public final int timeoutMs = 30000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getBinding is called for the insets and the content view.
        binding = new ItemLottieBinding(getLayoutInflater().inflate(2131558436, null, false));
        EdgeToEdgeHelper.enable(this);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new ActivityCallbacks(1));
        setContentView(getBinding().getRoot());

        // The type extra selects the filter: "doc" uses Word types, "ppt" uses presentation types
        // and "xxl" uses spreadsheet types. Any other value, or no extra at all, launches no
        // picker and leaves only the layout and its click handler.
        String docType = getIntent().getStringExtra("type");
        if (kotlin.jvm.internal.Intrinsics.areEqual("doc", docType)) {
            try {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, docMimeTypes);
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                Toast.makeText(this, "No application not found to handle. Install File Explorer", Toast.LENGTH_SHORT).show();
            }
        }

        else if (kotlin.jvm.internal.Intrinsics.areEqual("ppt", docType)) {
            try {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, pptMimeTypes);
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                Toast.makeText(this, "No application not found to handle. Install File Explorer", Toast.LENGTH_SHORT).show();
            }
        }

        else if (kotlin.jvm.internal.Intrinsics.areEqual("xxl", docType)) {
            try {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, excelMimeTypes);
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                Toast.makeText(this, "No application not found to handle. Install File Explorer", Toast.LENGTH_SHORT).show();
            }
        }

        // The click listener is attached whichever branch ran, including when no picker was
        // started.
        getBinding().containerLayout.setOnClickListener(new ClickHandler(24, this));
    }

    /**
     * The fileName, inputData and mimeType arguments are sent as given, with inputData already
     * checked for null by loadDocument. This method only derives the key and queues the request,
     * and the result reaches this activity later through the listeners.
     */
    public final void startConversion(String fileName, byte[] inputData, String mimeType) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String dateAfterAddingDays = sdf.format(cal.getTime());
        // The key is the salt-and-password encryption of the current local time, formatted to the
        // second as day-month-year hours:minutes:seconds.
        String hashKey = StickerBitmapSource.encrypt(salt, password, dateAfterAddingDays);
        // The animation view is null-checked before the processing animation is set.
        LottieAnimationView animationView = getBinding().animationView;
        if (animationView != null) {
            animationView.setAnimation(R.raw.app_processing);
        }

        // Upload the document for conversion
        final Map<String, String> headers = new HashMap<>();
        SignDoc2PdfResponseListener stringListener = new SignDoc2PdfResponseListener(this);
        SignDoc2PdfResponseListener failListener = new SignDoc2PdfResponseListener(this);

        // Both listener slots get their own instance of the same class, bound to this activity,
        // and the last argument is 2.
        DocumentUploadRequest inverseActivity = new DocumentUploadRequest(
                hashKey,
                fileName,
                inputData,
                mimeType,
                stringListener,
                failListener,
                2
        );

        RequestQueue queue = Volley.newRequestQueue(this);
        // A 30000 ms timeout with one retry and a multiplier of 1 gives two attempts of 30000 ms
        // each. A fresh queue is created on every call.
        inverseActivity.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 1, 1f));
        queue.add(inverseActivity);

    }


    /**
     * Runs after an OK pick with a Uri. It shows the processing state first, so the container is
     * already hidden if reading the file fails afterwards.
     */
    public final void loadDocument(Uri uri) {
        try {
            pdfReady = false;
            getBinding().containerLayout.setVisibility(View.GONE);
            getBinding().subtitleText.setText(getString(R.string.stickers_are_creating));
            getBinding().labelText.setText("Processing");
            selectedUri = uri;

            String fileName = null;
            // Only content URIs are queried for a display name. A null or empty cursor leaves
            // fileName null, and closeFinally closes the cursor on both the normal and the
            // exceptional path.
            if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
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

                CloseableKt.closeFinally(cursor, null);
            }

            // Without a display name, the path minus everything up to its first slash is used. For
            // example, /data/f.ppt becomes data/f.ppt, and a null path throws.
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

            // This inner try catches only FileNotFoundException from opening the stream and turns
            // it into a toast. Other I/O errors go to the outer handler and are rethrown.
            try {

                InputStream inputStream = getContentResolver().openInputStream(uri);
                byte[] inputData = inputStream != null ? StickerBitmapSource.readBytes(inputStream) : null;
                // The stream is closed here after a full read. If readBytes throws, the stream is
                // not closed on this path.
                if (inputStream!=null) {
                    inputStream.close();
                }

                String mimeType;
                // The suffix checks are case-sensitive and cover only Word and Excel endings. For
                // example, deck.pptx or FILE.DOCX uses the resolver type, or the text "null" if
                // the resolver has none.
                if (StringsKt.endsWith(fileName, "doc", false)) {
                    mimeType = "application/msword";
                } else if (StringsKt.endsWith(fileName, "docx", false)) {
                    mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                } else if (StringsKt.endsWith(fileName, "xlsx", false)) {
                    mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                } else if (StringsKt.endsWith(fileName, "xls", false)) {
                    mimeType = "application/vnd.ms-excel";
                } else {
                    ContentResolver contentResolver = this.getContentResolver();
                    mimeType = String.valueOf(contentResolver.getType(uri));
                }

                if (inputData != null) {
                    startConversion(fileName, inputData, mimeType);
                } else {
                    Toast.makeText(this, "File is corrupt. Try an other file", Toast.LENGTH_SHORT).show();
                }
            } catch (FileNotFoundException e) {
                Toast.makeText(this, "File is corrupt. Try an other file", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * A non-OK result for this code, such as cancelling the picker, finishes the activity with no
     * result set. An OK result with a null Uri is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == this.requestCode)  && resultCode == RESULT_OK) {
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                loadDocument(uri);
            }
        } else if (requestCode == this.requestCode) {
            finish();
        }
    }

    /**
     * When pdfReady is true, the PDF is copied into DocumentStorage under a new random UUID with a
     * name taken from pdfPath. That UUID is then returned as the document_uuid extra with
     * RESULT_OK. A missing file throws FileNotFoundException, which the catch below rethrows
     * unchanged.
     */
    @Override
    public final void onResume() {
        try {
            super.onResume();
            if (pdfReady) {
                File file = new File(pdfPath);
                Uri pdfUri = Uri.fromFile(file);
                String uuid = UUID.randomUUID().toString();
                DocumentStorage documentStorage =  DocumentStorage.getInstance(this);
                documentStorage.addDocument(uuid, StickerBitmapSource.getFileName(pdfPath), new FileInputStream(pdfPath));
                Intent intent = new Intent();
                intent.putExtra("document_uuid", uuid);
                setResult(RESULT_OK, intent);
                finish();
                // The flag is cleared so that a resume before destruction does not store the same
                // PDF again.
                pdfReady = false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
