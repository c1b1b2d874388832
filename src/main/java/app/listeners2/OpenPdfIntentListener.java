/*
 * Click handler that asks the system, through a chooser titled "Open File", for an app to view the
 * PDF at selectedFile/pendingPath. RotatePdfTask writes its output file to that path.
 */
package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixletra.name_signature.activities.RotatePDFPagesActivity;

import java.io.File;

public final class OpenPdfIntentListener implements View.OnClickListener {
    public final RotatePDFPagesActivity activity;

    public OpenPdfIntentListener(RotatePDFPagesActivity rotatePDFPagesActivity) {
        this.activity = rotatePDFPagesActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(1);
        intent.addFlags(1073741824);
        // On API 24 and above the file goes through the FileProvider registered as
        // "<package>.provider". On 23 and below a plain file URI from Uri.fromFile is used.
        if (Build.VERSION.SDK_INT > 23) {
            RotatePDFPagesActivity rotatePDFPagesActivity = this.activity;
            // The path joins the output folder's absolute path and pendingPath with "/", e.g.
            // /x/out plus Rot_a.pdf gives /x/out/Rot_a.pdf.
            intent.setDataAndType(FileProvider.getUriForFile(rotatePDFPagesActivity.getApplicationContext(), rotatePDFPagesActivity.getPackageName() + ".provider", new File(rotatePDFPagesActivity.selectedFile.getAbsolutePath() + "/" + rotatePDFPagesActivity.pendingPath)), "application/pdf");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(this.activity.selectedFile.getAbsolutePath() + "/" + this.activity.pendingPath)), "application/pdf");
        }
        // A chooser is used so the user picks the viewer each time.
        try {
            this.activity.startActivity(Intent.createChooser(intent, "Open File"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this.activity.getApplicationContext(), "No app to read PDF File", 1).show();
        }
    }
}
