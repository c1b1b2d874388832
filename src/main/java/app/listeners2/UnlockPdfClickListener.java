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

/**
 * Writes an unencrypted copy of the protected PDF at uri and opens it in the viewer.
 */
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
        unlock:
        {
            // First open with the stored owner password and accept the entered one if it matches the user password.
            try {
                InputStream inputStream = removePDFPasswordActivity.getContentResolver().openInputStream(uri);
                // Any failure to open or compare here falls through to the second attempt rather
                // than aborting.
                s6.Z0 pdfReader = new s6.Z0(inputStream, removePDFPasswordActivity.getString(2131951679).getBytes());
                // The output name swaps one resource string for another in the source name, then
                // is made unique.
                String path = removePDFPasswordActivity.makeUniqueFileName(ActionBarHelper.getFileName(removePDFPasswordActivity, uri).replace(removePDFPasswordActivity.getResources().getString(2131952245), removePDFPasswordActivity.getString(2131951846)));
                // Entered password bytes, using the platform default charset, must equal what the
                // reader reports.
                if (Arrays.equals(passwords[0].getBytes(), pdfReader.c())) {
                    new l3.k(pdfReader, new FileOutputStream(path)).j();
                    pdfReader.b();
                    Intent intent = new Intent(removePDFPasswordActivity, ViewPdfActivity.class);
                    intent.putExtra("pdf_path", path);
                    removePDFPasswordActivity.startActivity(intent);
                    removePDFPasswordActivity.finish();
                    // Leaving the block skips the second attempt; the loading dialog is still
                    // dismissed below.
                    break unlock;
                }
            } catch (DocumentException | IOException e) {
                e.printStackTrace();
            }
            // Otherwise open with the entered password itself.
            try {
                InputStream inputStream2 = removePDFPasswordActivity.getContentResolver().openInputStream(uri);
                // A wrong password makes this reader fail, which lands in the catch with a
                // snackbar.
                s6.Z0 pdfReader2 = new s6.Z0(inputStream2, passwords[0].getBytes());
                String path2 = removePDFPasswordActivity.makeUniqueFileName(ActionBarHelper.getFileName(removePDFPasswordActivity, uri).replace(removePDFPasswordActivity.getResources().getString(2131952245), removePDFPasswordActivity.getString(2131951846)));
                new l3.k(pdfReader2, new FileOutputStream(path2)).j();
                pdfReader2.b();
                Intent intent2 = new Intent(removePDFPasswordActivity, ViewPdfActivity.class);
                intent2.putExtra("pdf_path", path2);
                removePDFPasswordActivity.startActivity(intent2);
                removePDFPasswordActivity.finish();
            } catch (DocumentException | IOException e) {
                e.printStackTrace();
                x4.g_2.f(removePDFPasswordActivity.findViewById(android.R.id.content), 2131952075, 0).h();
            }
        }
        // Runs on every path, success or failure.
        removePDFPasswordActivity.loadingDialog.dismiss();
    }
}
