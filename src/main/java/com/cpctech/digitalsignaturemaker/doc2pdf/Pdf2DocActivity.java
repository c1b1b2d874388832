/*
 * Runs one conversion job as a chain of steps that pass state through public fields. loadPdf fills
 * pdfUri and shows the file's name and size. uploadFile sends the bytes, with an optional password
 * header. startConverting stores jobId, which getUserStatus and sendDeleteRequest then put into
 * their URLs. downloadFile reads downloadPath and leaves the saved file in pendingName and
 * cachedFile. Replies go to handler objects built with this activity. Screens switch through
 * showContainer. Network work runs on Volley's queue, or on a plain thread for the download, whose
 * UI updates are posted back with runOnUiThread.
 */
package com.cpctech.digitalsignaturemaker.doc2pdf;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.InputType;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixletra.name_signature.R;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.Pdf2DocBinding;
import app.messaging.MergeClickListener;
import doc2pdf.handlers.ConfirmDialogListener;
import doc2pdf.handlers.ConvertResponseListener;
import doc2pdf.handlers.MultiTaskRunnable;
import doc2pdf.handlers.MultipartUploadRequest;
import doc2pdf.handlers.PasswordDialogListener;
import doc2pdf.handlers.Pdf2DocClickListener;
import doc2pdf.handlers.Pdf2DocStatusRunnable;
import doc2pdf.handlers.Pdf2DocUiRunnable;
import doc2pdf.handlers.ProgressRunnable;
import doc2pdf.handlers.StartConvertListener;
import kotlin.jvm.internal.Ref;

/**
 * PDF to DOCX/PPT/XLSX through the conversion server: the picked PDF is uploaded (form field
 * "file"), the conversion is started, its status is asked, and the converted file is downloaded
 * into getExternalFilesDir(""). The server's base URL comes from d2.d_2.baseUrl.
 */
public class Pdf2DocActivity extends AppCompatActivity {
    public static int NO_FLAGS;

    public final String TAG = "Pdf2DocActivity";
    /**
     * Bound to the main looper, so the delayed status timeout posted in getUserStatus runs on the
     * UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public Uri pdfUri;
    /**
     * Null until a password is entered; loadPdf clears it so an earlier file's password is not
     * carried over to a newly picked one.
     */
    public String passwordText;
    /**
     * Absolute URL or server-relative path of the converted file; downloadFile copies it once,
     * before its thread starts.
     */
    public String downloadPath;
    /**
     * Full local path of the last downloaded file; getFileName returns only its last component, or
     * an empty string before any download.
     */
    public String pendingName;
    public File cachedFile;
    /**
     * Set by startConverting; the status and delete URLs are built from it, so they only make
     * sense after that call.
     */
    public String jobId;
    public String keyFrom;
    /**
     * Target format for the upload and convert URLs; "docx" when the intent carries no "key_to".
     */
    public String keyTo;
    public Pdf2DocBinding binding;
    public RequestQueue requestQueue;
    public ActivityResultLauncher<String> pickPdfLauncher;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = Pdf2DocBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        this.keyFrom = getIntent().getStringExtra("key_from");
        this.keyTo = getIntent().getStringExtra("key_to");
        if (this.keyTo == null) {
            this.keyTo = "docx";
        }
        // One queue carries every Volley request of this screen.
        this.requestQueue = Volley.newRequestQueue(this);
        // The picker has to be registered during onCreate, before the activity starts; a dismissed
        // picker delivers null and nothing happens.
        this.pickPdfLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                loadPdf(uri);
            }
        });
        this.binding.selectButton.setOnClickListener(new Pdf2DocClickListener(this, 2));
        this.binding.conversionFailed.setOnClickListener(new Pdf2DocClickListener(this, 0));
        this.binding.errorLayout.setOnClickListener(new Pdf2DocClickListener(this, 8));
        this.binding.openButton.setOnClickListener(new Pdf2DocClickListener(this, 6));
        this.binding.shareButton.setOnClickListener(new Pdf2DocClickListener(this, 7));
        // The picker opens straight away, with the select container showing behind it.
        showContainer(this.binding.selectFilecontainer);
        pickFile();
    }

    public Pdf2DocBinding getBinding() {
        return this.binding;
    }

    public String baseUrl() {
        return d2.d_2.baseUrl(this);
    }

    public void pickFile() {
        this.pickPdfLauncher.launch("application/pdf");
    }

    /**
     * For example, a pendingName of ".../files/report.docx" gives "report.docx".
     */
    public String getFileName() {
        return this.pendingName == null ? "" : new File(this.pendingName).getName();
    }

    /** Shows one of the screen's top containers and hides the others. */
    public void showContainer(View container) {
        // A view outside this array, or null, leaves all four hidden.
        View[] containers = {binding.selectFilecontainer, binding.mainContainer, binding.conversionFailed, binding.resultContainer};
        for (View v : containers) {
            v.setVisibility(v == container ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows one of the layouts inside the main container and hides the others. */
    public void showOnlyLayout(View layout) {
        // Passing null hides both inner layouts, as loadPdf does before reading a new file.
        View[] layouts = {binding.passwordContainer, binding.errorLayout};
        for (View v : layouts) {
            v.setVisibility(v == layout ? View.VISIBLE : View.GONE);
        }
        showContainer(binding.mainContainer);
    }

    /**
     * Uses binary units with one decimal under Locale.US, so the separator is always a dot: 1023
     * gives "1023 B", 1536 gives "1.5 KB", 5242880 gives "5.0 MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024f);
        }
        return String.format(Locale.US, "%.1f MB", size / (1024f * 1024f));
    }

    /** Reads the picked PDF; a protected file first asks for its password, others are uploaded. */
    public void loadPdf(Uri uri) {
        this.pdfUri = uri;
        this.passwordText = null;
        showOnlyLayout(null);
        // Kept when the provider gives no row or no display-name column; a null cursor is allowed
        // because try-with-resources skips closing a null resource.
        String fileName = "document.pdf";
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index != -1) {
                    fileName = cursor.getString(index);
                }
            }
        }
        byte[] data;
        // The whole file is held in memory, because the same bytes give the shown size and are
        // later passed to the upload. A failure to open or read, including a null stream, shows
        // state 5 and stops before any upload.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Pdf2DocUiRunnable(this, 5));
            return;
        }
        // A provider that reports no type still uploads as application/pdf.
        String mimeType = getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = "application/pdf";
        }
        binding.fileNameText.setText(fileName);
        binding.fileSizeText.setText(formatFileSize(data.length));
        // Opening with Pdfium only probes for encryption; the document is closed at once.
        PdfiumCore pdfiumCore = new PdfiumCore(this);
        try (ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(uri, "r")) {
            PdfDocument document = pdfiumCore.newDocument(descriptor);
            pdfiumCore.closeDocument(document);
        } catch (PdfPasswordException e) {
            runOnUiThread(new MultiTaskRunnable(this, fileName, data, mimeType));
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadFile(fileName, data, mimeType);
    }

    public void showPasswordDialog(Uri uri, String fileName, byte[] data, String mimeType) {
        EditText passwordField = new EditText(this);
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Both the OK and Cancel listeners receive the file data; setCancelable(false) leaves the
        // buttons as the only way out.
        new AlertDialog.Builder(this)
                .setTitle(getString(2131951888))
                .setView(passwordField)
                .setPositiveButton(android.R.string.ok, new PasswordDialogListener(passwordField, this, uri, fileName, data, mimeType))
                .setNegativeButton(android.R.string.cancel, new ConfirmDialogListener(this, fileName, data, mimeType))
                .setCancelable(false)
                .show();
    }

    public void uploadFile(String fileName, byte[] data, String mimeType) {
        showContainer(binding.mainContainer);
        // Progress restarts at zero for each upload.
        binding.progressBar.setProgress(0);
        runOnUiThread(new Pdf2DocStatusRunnable(this, fileName, 1));
        HashMap<String, String> headers = new HashMap<>();
        // The password travels as a request header, not in the form body, and only when one was
        // entered.
        if (this.passwordText != null) {
            headers.put("X-Pdf-Password", this.passwordText);
        }
        // For example, keyFrom null and keyTo "pptx" give the base URL plus
        // "/api/pdf2doc/upload?from=pdf&to=pptx".
        String url = baseUrl() + "/api/pdf2doc/upload?from=" + (keyFrom == null ? "pdf" : keyFrom) + "&to=" + keyTo;
        StartConvertListener progressHolder = new StartConvertListener(this);
        // The request gets three callbacks: a progress holder, a success handler built with the
        // file name, and an error path that shows state 5.
        requestQueue.add(new MultipartUploadRequest(url, headers, fileName, data, mimeType, progressHolder,
                new MergeClickListener(this, fileName, null, 0),
                error -> runOnUiThread(new Pdf2DocUiRunnable(this, 5))));
    }

    /** Called with the upload reply's job id: asks the server to convert the uploaded file. */
    public void startConverting(String jobId, String fileName) {
        this.jobId = jobId;
        // Status code 0 marks this step, against 1 at upload start and 3 after the download.
        runOnUiThread(new Pdf2DocStatusRunnable(this, fileName, 0));
        StartConvertListener listener = new StartConvertListener(this);
        // The POST has no body, and one listener object serves as both the success and the error
        // listener.
        requestQueue.add(new JsonObjectRequest(Request.Method.POST,
                baseUrl() + "/api/pdf2doc/convert/" + jobId + "?to=" + keyTo, null, listener, listener));
    }

    public void getUserStatus() {
        // The 120-second task (code 4) is posted before the request, and the reply listener is
        // built with that same task object.
        Pdf2DocUiRunnable timeoutTask = new Pdf2DocUiRunnable(this, 4);
        uiHandler.postDelayed(timeoutTask, 120000L);
        ConvertResponseListener listener = new ConvertResponseListener(this, timeoutTask);
        requestQueue.add(new JsonObjectRequest(Request.Method.GET,
                baseUrl() + "/api/pdf2doc/status/" + jobId, null, listener, listener));
    }

    /** Downloads downloadPath (absolute, or relative to the base URL) into getExternalFilesDir(""). */
    public void downloadFile() {
        // Copied here so a later change to downloadPath does not affect this download; a null path
        // throws inside the try and ends in the error layout.
        final String path = this.downloadPath;
        new Thread(() -> {
            try {
                // Anything starting with "http" (which covers https) is used as is; "files/a.docx"
                // and "/files/a.docx" both become the base URL plus "/files/a.docx".
                URL url = new URL(path.startsWith("http") ? path : baseUrl() + (path.startsWith("/") ? "" : "/") + path);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                int code = connection.getResponseCode();
                // Only 2xx replies are saved; any other code shows state 5 without reading the
                // body.
                if (code < 200 || code >= 300) {
                    runOnUiThread(new Pdf2DocUiRunnable(this, 5));
                    return;
                }
                // The last component of the URL path is the default name; a quoted filename in
                // Content-Disposition replaces it.
                String fileName = new File(url.getPath()).getName();
                String header = connection.getHeaderField("Content-Disposition");
                if (header != null) {
                    // The lazy group stops at the first closing quote, and an unquoted filename=
                    // value does not match.
                    Matcher matcher = Pattern.compile("filename=\"(.+?)\"").matcher(header);
                    if (matcher.find()) {
                        fileName = matcher.group(1);
                    }
                }
                File dir = getExternalFilesDir("");
                dir.mkdirs();
                // getName drops any directory parts of the server-given name, so the file lands
                // directly in dir.
                File file = new File(dir, new File(fileName).getName());
                // This is -1 when the server sends no length, and progress is then not reported.
                long total = connection.getContentLengthLong();
                Ref.LongRef done = new Ref.LongRef();
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[2048];
                    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                        done.element += n;
                        if (total > 0) {
                            // The percentage is computed on the long count before the int cast:
                            // 512000 of 2048000 bytes gives 25.
                            runOnUiThread(new ProgressRunnable(this, (int) (done.element * 100 / total), done, total));
                        }
                    }
                }
                // Recorded before the UI update, so getFileName and later actions refer to the
                // saved file.
                this.pendingName = file.getPath();
                this.cachedFile = file;
                runOnUiThread(() -> {
                    new Pdf2DocStatusRunnable(this, file.getName(), 3).run();
                    binding.fileNameText.setText(file.getName());
                    binding.fileSizeText.setText(formatFileSize(file.length()));
                    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(file.toURI().toString()).toLowerCase(Locale.ROOT));
                    int icon = 2131231583;
                    // The checks run in the order Word, presentation, spreadsheet; an unknown or
                    // null type keeps the default icon.
                    if (type != null && (type.contains("word") || type.equals("application/msword"))) {
                        icon = 2131230986;
                    } else if (type != null && (type.contains("powerpoint") || type.contains("presentation"))) {
                        icon = 2131231590;
                    } else if (type != null && (type.contains("excel") || type.contains("spreadsheet"))) {
                        icon = 2131230999;
                    }
                    binding.fileIcon.setImageResource(icon);
                    showContainer(binding.resultContainer);
                });
                // The server copy is dropped once the local file exists; the delete does not wait
                // for the UI task.
                sendDeleteRequest();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure after the status check, including writing the file, shows state 6
                // together with the error layout.
                runOnUiThread(() -> {
                    new Pdf2DocUiRunnable(this, 6).run();
                    showOnlyLayout(binding.errorLayout);
                });
            }
        }).start();
    }

    public void sendDeleteRequest() {
        // Both listeners do nothing, so the outcome of the delete never reaches the UI.
        requestQueue.add(new StringRequest(Request.Method.POST, baseUrl() + "/api/pdf2doc/delete/" + jobId,
                response -> { }, error -> { }));
    }
}
