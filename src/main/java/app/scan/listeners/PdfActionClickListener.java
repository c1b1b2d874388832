/*
 * Acts on the PDF shown by the viewer activity, by action code. Code 0 builds a saved document,
 * code 1 deletes the file and closes the screen, and any other code shares the file through a
 * chooser.
 */
package app.scan.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewPdfActivity;

public final class PdfActionClickListener implements View.OnClickListener {
    public final int action;
    public final ViewPdfActivity activity;

    public PdfActionClickListener(ViewPdfActivity viewPdfActivity, int actionId) {
        this.action = actionId;
        this.activity = viewPdfActivity;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        ViewPdfActivity viewPdfActivity = this.activity;
        switch (this.action) {
            case 0:
                int pageIndex = ViewPdfActivity.MAX_PAGE_INDEX_UNUSED;
                viewPdfActivity.createSaveDocument();
                return;
            case 1:
                viewPdfActivity.file.delete();
                viewPdfActivity.finish();
                // Toast length 0 is the short duration.
                Toast.makeText(viewPdfActivity, "Delete Successful", 0).show();
                return;
            default:
                if (Build.VERSION.SDK_INT >= 24) {
                    int maxPageIndex = ViewPdfActivity.MAX_PAGE_INDEX_UNUSED;
                    uri = FileProvider.getUriForFile(viewPdfActivity, viewPdfActivity.getPackageName() + ".provider", viewPdfActivity.file);
                } else {
                    uri = Uri.fromFile(viewPdfActivity.file);
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The file travels as the stream extra with a PDF MIME type, wrapped in a chooser
                // titled by the send_to string.
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("application/pdf");
                viewPdfActivity.startActivity(Intent.createChooser(intent, viewPdfActivity.getResources().getText(R.string.send_to)));
                return;
        }
    }
}
