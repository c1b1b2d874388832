/*
 * Builds a PDF from the activity's pendingImages in the background, one page per image, then saves
 * it and opens CompleteActivity. onPreExecute shows a progress dialog whose bar and counter
 * doInBackground updates through runOnUiThread; the dialog's cancel button sets
 * activity.isGrayscale, which ends the page loop. Pages are grayscale or not depending on
 * activity.isSaving, and the file can be password protected. Above API 29 the PDF goes to a
 * MediaStore entry under Downloads, otherwise to a file path under AppSettings.pdfFolderPath.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.gallery.ImageItem;
import app.scan.listeners.AppSettings;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixletra.name_signature.imagetopdf.R;
import com.ixletra.name_signature.imagetopdf.activities.CompleteActivity;
import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfSaveTask extends AsyncTask {

    public final DisplaySelectedImageActivity activity;

    public final boolean protect;

    public final String password;

    public TextView progressText;

    public ImageView cancelButton;

    public ProgressDialog progressDialog;

    public NumberProgressBar progressBar;

    public PDDocument document;

    /**
     * Page index kept as a field so the catch blocks can advance it; the progress lambda copies it
     * first.
     */
    public int i;

    public StandardProtectionPolicy protectionPolicy;

    public PdfSaveTask(DisplaySelectedImageActivity activity, boolean protect, String password) {
        super();
        this.activity = activity;
        this.protect = protect;
        this.password = password;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        // With folderName "Scan1" this is pdfFolderPath, a separator and "Scan1.pdf"; it is the
        // save target at API 29 and below and the path sent to CompleteActivity.
        activity.pdfName = AppSettings.pdfFolderPath + File.separator + activity.folderName + ".pdf";
        this.document = new PDDocument();
        activity.getSharedPreferences("MyPref", 0);
        if (protect) {

            // Printing is denied; owner and user passwords are both the typed password, with a
            // 128-bit key. The policy only takes effect when protect() is called before save().
            AccessPermission accessPermission = new AccessPermission();
            accessPermission.setCanPrint(false);

            StandardProtectionPolicy standardProtectionPolicy = new StandardProtectionPolicy(this.password, this.password, accessPermission);
            this.protectionPolicy = standardProtectionPolicy;
            standardProtectionPolicy.setEncryptionKeyLength(128);
        }

        PDPageContentStream pDPageContentStream = null;

        // Ends early once activity.isGrayscale becomes true, which CancelSaveListener sets.
        for (i = 0; i < activity.pendingImages.size() && !activity.isGrayscale; i++) {
            PDPageContentStream contentStream;
            try {
                // The 400 ms pause per page is interruptible: cancel(true) interrupts this thread,
                // the catch below turns the InterruptedException into continue, and the loop
                // condition then sees the flag.
                Thread.sleep(400L);
                Bitmap bitmap = ((ImageItem) activity.pendingImages.get(i)).thumbnail;
                if (bitmap == null) {
                    continue;
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // activity.isSaving picks a grayscale copy; otherwise the thumbnail itself is
                // drawn.
                if (activity.isSaving) {
                    activity.bitmap = DisplaySelectedImageActivity.toGrayscale(bitmap);
                } else {
                    activity.bitmap = bitmap;
                }
                // Page size equals the bitmap's pixel size in PDF units: a 1080×1920 bitmap gives
                // a 1080×1920 page, filled by the image drawn at the origin.
                PDPage mPage = new PDPage(new PDRectangle((float) activity.bitmap.getWidth(), (float) activity.bitmap.getHeight()));
                this.document.addPage(mPage);

                contentStream = new PDPageContentStream(this.document, mPage, PDPageContentStream.AppendMode.OVERWRITE, false);
            } catch (Exception exception) {
                continue;
            }
            try {
                contentStream.drawImage(JPEGFactory.createFromImage(this.document, activity.bitmap, activity.quality), 0, 0, (float) activity.bitmap.getWidth(), (float) activity.bitmap.getHeight());
                contentStream.close();
                Bitmap bitmap1 = activity.bitmap;
                if (bitmap1 != null && activity.isSaving) {
                    // Recycles the grayscale copy only: the thumbnail in pendingImages is still
                    // shown in the list (through Glide).
                    bitmap1.recycle();
                }
                // Copied to a final local because the lambda needs an effectively final value and
                // runs later on the UI thread, after this.i may have changed.
                final int i = this.i;
                activity.runOnUiThread(() -> {
                    progressBar.setProgress(i + 1);
                    // Shows done/total, e.g. after index 2 with five selected images it reads
                    // "3/5"; total is selectedImages' size, the same as the bar's max.
                    progressText.setText((i + 1) + "/" + activity.selectedImages.size());
                });
            } catch (IOException iOException) {
                iOException.printStackTrace();
                // a failed page also skips the following image
                this.i++;
            } catch (Exception exception) {
                exception.printStackTrace();
                this.i++;
            }
            pDPageContentStream = contentStream;
        }
        try {
            if (pDPageContentStream != null) {
                try {
                    pDPageContentStream.close();
                } catch (IOException iOException2) {
                    iOException2.printStackTrace();
                    this.document.close();
                }
            }
            // Above API 29 the PDF is written through a MediaStore URI in the app's Downloads
            // subfolder; otherwise straight to pdfName.
            if (Build.VERSION.SDK_INT > 29) {
                activity.outputUri = DisplaySelectedImageActivity.createPdfInMediaStore(activity.context, activity.folderName,
                        Environment.DIRECTORY_DOWNLOADS + "/" + activity.getString(R.string.app_name_mediastore));
                if (protect) {
                    // protect() has to come before save(), since PDFBox applies encryption while
                    // saving.
                    this.document.protect(protectionPolicy);
                }
                this.document.save(activity.getContentResolver().openOutputStream(activity.outputUri, "rw"));
            } else {
                if (protect) {
                    this.document.protect(protectionPolicy);
                }
                PDDocument pDDocument = this.document;
                pDDocument.save(new BufferedOutputStream(new FileOutputStream(new File(activity.pdfName))));
            }
            // Both success and an IOException return null, so onPostExecute runs and opens
            // CompleteActivity either way.
            this.document.close();
            return null;
        } catch (IOException iOException5) {
            iOException5.printStackTrace();
            return null;
        } catch (Throwable th) {
            try {
                this.document.close();
            } catch (IOException iOException4) {
                iOException4.printStackTrace();
            }
            throw th;
        }
    }

    /**
     * AsyncTask calls this only when the task was not cancelled, so a cancelled save never reaches
     * CompleteActivity.
     */
    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((String) obj);
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        DisplaySelectedImageActivity activity = this.activity;
        Intent intent = new Intent(activity, CompleteActivity.class);
        activity.resultIntent = intent;
        // "path" holds the MediaStore URI string above API 29 and the file path otherwise,
        // matching where doInBackground saved; "password" carries the protect flag, not the
        // password.
        if (Build.VERSION.SDK_INT > 29) {
            intent.putExtra("path", activity.outputUri.toString());
        } else {
            intent.putExtra("path", activity.pdfName);
        }
        activity.resultIntent.putExtra("name", activity.folderName);
        activity.resultIntent.putExtra("password", protect);
        activity.startActivity(activity.resultIntent);
        activity.finish();
    }

    @Override
    public final void onPreExecute() {
        DisplaySelectedImageActivity activity = this.activity;
        try {
            super.onPreExecute();
            // The folder is only needed for direct file writes at API 29 and below; mkdir creates
            // only the last path segment.
            if (Build.VERSION.SDK_INT <= 29) {
                File file = new File(AppSettings.pdfFolderPath);
                if (!file.exists()) {
                    file.mkdir();
                }
            }
            this.progressDialog = new ProgressDialog(activity, 2132017465);
            this.progressDialog.requestWindowFeature(1);
            // Not cancelable by back or outside taps, so the cancel button is the only way to stop
            // the save from the dialog.
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
            this.progressDialog.setContentView(R.layout.dialog_progress);
            this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.progressDialog.getWindow().setLayout(-1, -1);
            TextView textView = this.progressDialog.findViewById(R.id.text_mess);
            LottieAnimationView lottieAnimationView = this.progressDialog.findViewById(R.id.lav_progress);
            this.cancelButton = this.progressDialog.findViewById(R.id.cancel_dialog_btn);
            this.progressText = this.progressDialog.findViewById(R.id.pg_text);
            CardView materialCardView = this.progressDialog.findViewById(R.id.btn_layout);
            this.progressBar = this.progressDialog.findViewById(R.id.progress_bar);
            this.progressBar.setProgress(0);
            this.progressBar.setMax(activity.selectedImages.size());
            progressText.setText(0 + "/" + activity.selectedImages.size());
            cancelButton.setOnClickListener(new CancelSaveListener(this));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
