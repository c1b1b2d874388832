/*
 * Click handler that writes an unprotected copy of a password-protected PDF into a folder under
 * Downloads and opens it in ViewPdfActivity. The first attempt opens the file with a password from
 * a string resource and compares the typed password with the user password iText computes. If they
 * differ or that open fails, the second attempt opens the file with the typed password. The typed
 * password is the single slot of the array shared with RemovePdfPasswordClickListener's text
 * watcher.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.itextpdf.text.DocumentException;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.RemovePDFPasswordActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import app.dispatch2.ActionBarHelper;

public final class UnlockPdfClickListener implements View.OnClickListener {
    public final RemovePDFPasswordActivity activity;
    public final Uri uri;
    public final String[] passwords;

    public UnlockPdfClickListener(RemovePDFPasswordActivity removePDFPasswordActivity, Uri uri, String[] passwords) {
        this.activity = removePDFPasswordActivity;
        this.uri = uri;
        this.passwords = passwords;
    }

    @Override
    public void onClick(View view) {
        Uri uri = this.uri;
        String[] passwords = this.passwords;
        int defaultValue = RemovePDFPasswordActivity.DEFAULT_VALUE;
        RemovePDFPasswordActivity removePDFPasswordActivity = this.activity;
        // The labeled block lets a first-attempt success skip the second attempt and go straight
        // to dismissing the loading dialog.
        unlock:
        {
            // The unlocked copy goes to Downloads/<app name>/, like the other PDF tools' output.
            String outputDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
                    + "/" + removePDFPasswordActivity.getString(2131951679) + "/";
            // The result of mkdirs is not checked; a folder that already exists is fine.
            new java.io.File(outputDir).mkdirs();
            // First open with the stored owner password and accept the entered one if it matches the user password.
            try {
                // Each attempt opens its own stream from the URI, because a reader consumes the
                // stream it is given.
                InputStream inputStream = removePDFPasswordActivity.getContentResolver().openInputStream(uri);
                com.itextpdf.text.pdf.PdfReader pdfReader = new com.itextpdf.text.pdf.PdfReader(inputStream, removePDFPasswordActivity.getString(2131951679).getBytes());
                // The output name replaces one resource string with another in the source file
                // name, then goes through makeUniqueFileName.
                String path = removePDFPasswordActivity.makeUniqueFileName(outputDir + ActionBarHelper.getFileName(removePDFPasswordActivity, uri).replace(removePDFPasswordActivity.getResources().getString(2131952245), removePDFPasswordActivity.getString(2131951846)));
                // The typed password must equal the computed user password byte for byte.
                if (Arrays.equals(passwords[0].getBytes(), pdfReader.computeUserPassword())) {
                    // Closing a new PdfStamper right away writes the reader's content to the
                    // chosen path.
                    new com.itextpdf.text.pdf.PdfStamper(pdfReader, new FileOutputStream(path)).close();
                    pdfReader.close();
                    Intent intent = new Intent(removePDFPasswordActivity, ViewPdfActivity.class);
                    intent.putExtra("pdf_path", path);
                    removePDFPasswordActivity.startActivity(intent);
                    removePDFPasswordActivity.finish();
                    break unlock;
                }
            } catch (DocumentException | IOException e) {
                e.printStackTrace();
            }
            // Otherwise open with the entered password itself.
            try {
                InputStream inputStream2 = removePDFPasswordActivity.getContentResolver().openInputStream(uri);
                // If the typed password cannot open the file, the reader throws and the catch
                // below shows the snackbar.
                com.itextpdf.text.pdf.PdfReader pdfReader2 = new com.itextpdf.text.pdf.PdfReader(inputStream2, passwords[0].getBytes());
                String path2 = removePDFPasswordActivity.makeUniqueFileName(outputDir + ActionBarHelper.getFileName(removePDFPasswordActivity, uri).replace(removePDFPasswordActivity.getResources().getString(2131952245), removePDFPasswordActivity.getString(2131951846)));
                new com.itextpdf.text.pdf.PdfStamper(pdfReader2, new FileOutputStream(path2)).close();
                pdfReader2.close();
                Intent intent2 = new Intent(removePDFPasswordActivity, ViewPdfActivity.class);
                intent2.putExtra("pdf_path", path2);
                removePDFPasswordActivity.startActivity(intent2);
                // Success in either attempt finishes the activity after starting the viewer.
                removePDFPasswordActivity.finish();
            } catch (DocumentException | IOException e) {
                e.printStackTrace();
                com.google.android.material.snackbar.Snackbar.make(removePDFPasswordActivity.findViewById(android.R.id.content), 2131952075, 0).show();
            }
        }
        // The loading dialog is dismissed after success in either attempt and after the snackbar.
        removePDFPasswordActivity.loadingDialog.dismiss();
    }
}
