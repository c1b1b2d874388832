/*
 * On click, dismisses the dialog and opens the stored file in a viewer chosen by fileType. A type
 * equal to a particular string resource goes to ViewTextFileActivity, and any other type goes to
 * ViewPdfActivity.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.TextScannerActivity;
import com.ixletra.name_signature.activities.ViewTextFileActivity;

import java.io.File;

public final class OpenFileListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final File file;
    public final TextScannerActivity activity;
    public final String fileName;
    public final String fileType;
    
    public OpenFileListener(final TextScannerActivity activity, final Dialog dialog, final String fileType, final String fileName, final File file) {
        this.activity = activity;
        this.dialog = dialog;
        this.fileType = fileType;
        this.fileName = fileName;
        this.file = file;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        final Context activity = this.activity;
        // The comparison uses the resource text for the current locale. Both viewers get the
        // file's absolute path, under the extra key "FileName" for text and "pdf_path" for PDF.
        if (this.fileType.equals(activity.getString(2131952545))) {
            activity.startActivity(new Intent(activity, ViewTextFileActivity.class).putExtra("FileName", this.file.getAbsolutePath()));
        }
        else {
            activity.startActivity(new Intent(activity, ViewPdfActivity.class).putExtra("pdf_path", this.file.getAbsolutePath()));
        }
    }
}
