/*
 * Turns a fixed numeric tool code into one action on the all-tools activity when the view is
 * clicked. Most codes build an Intent and either call startActivity directly or hand it to
 * activity.showAdThen. Codes 3 and 26, and every unlisted code, set activity.selectedTool and then
 * call openSelectedTool. Code 11 restarts the activity itself, 14 shows a scan dialog, 16 sets a
 * static document type before opening the scanner, and 23 checks permissions by API level before
 * opening image-to-PDF.
 */
package app.scan.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.ViewAllToolsActivity;
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.ImageWatermarkActivity;
import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.ixletra.name_signature.activities.ProtectPdfActivity;
import com.ixletra.name_signature.activities.RemovePDFPasswordActivity;
import com.ixletra.name_signature.activities.TextScannerActivity;
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.ixletra.name_signature.doc2pdf.Doc2PdfActivity;
import com.ixletra.name_signature.doc2pdf.Excel2PdfActivity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import dialogs.ScanDialogFragment;

/**
 * One listener per tools menu entry; action picks the screen.
 */
public final class ToolClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always performs the same action. Cases cover every
     * value from 0 to 26, so only values below 0 or above 26 reach the default branch. For
     * example, 27 and -1 both set selectedTool to 2.
     */
    public final int action;
    /**
     * The host screen serves two roles: it is the Context for every Intent built here, and it is
     * the object whose fields and methods the branches call. The listener holds it for as long as
     * the listener lives.
     */
    public final ViewAllToolsActivity activity;

    public ToolClickListener(ViewAllToolsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The clicked view is never read; only the stored action decides the result. Every branch
     * returns right after its single launch or call, so one click triggers one action. Code 23 is
     * the exception: it can also fire permission requests before it opens its screen.
     */
    @Override
    public final void onClick(View view) {
        ViewAllToolsActivity activity = this.activity;
        // Codes 0 and 4 open the same screen, as do 17 and 19.
        switch (action) {
            // Code 0 starts OrganizePDFActivity with a bare Intent and no extras.
            case 0: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.startActivity(new Intent(activity, OrganizePDFActivity.class));
                return;
            }
            // Whether a code goes through showAdThen or straight through startActivity is set per
            // case here. Codes 1, 10, 12, 13, 15, 20, 21, 22 and 23 use showAdThen.
            case 1: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                // This launch goes through showAdThen rather than startActivity.
                activity.showAdThen(new Intent(activity, TypeSignatureActivity.class));
                return;
            }
            case 2: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.startActivity(new Intent(activity, RemovePDFPasswordActivity.class));
                return;
            }
            case 3: {
                // selectedTool must be set before openSelectedTool; cases 3, 26 and the default
                // use values 1, 3 and 2.
                activity.selectedTool = 1;
                activity.openSelectedTool();
                return;
            }
            case 4: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.startActivity(new Intent(activity, OrganizePDFActivity.class));
                return;
            }
            case 5: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                Intent intent = new Intent(activity, Pdf2DocActivity.class);
                // Cases 5 to 7 differ only in key_to: docx, ppt and xlsx.
                intent.putExtra("key_from", "pdf");
                intent.putExtra("key_to", "docx");
                activity.startActivity(intent);
                return;
            }
            case 6: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                Intent intent = new Intent(activity, Pdf2DocActivity.class);
                intent.putExtra("key_from", "pdf");
                intent.putExtra("key_to", "ppt");
                activity.startActivity(intent);
                return;
            }
            case 7: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                Intent intent = new Intent(activity, Pdf2DocActivity.class);
                intent.putExtra("key_from", "pdf");
                intent.putExtra("key_to", "xlsx");
                activity.startActivity(intent);
                return;
            }
            case 8: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.startActivity(new Intent(activity, ImageWatermarkActivity.class));
                return;
            }
            case 9: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.startActivity(new Intent(activity, WatermarkActivity.class));
                return;
            }
            case 10: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.showAdThen(new Intent(activity, SplitPdfPagesActivity.class));
                return;
            }
            case 11: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                // getIntent returns the Intent that started this screen, so the restart re-creates
                // the same screen with its original extras.
                Intent refreshIntent = activity.getIntent();
                // The flag goes on the activity's own intent; the activity then finishes, and
                // overridePendingTransition(0, 0) turns off the exit animation.
                refreshIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                // finish() does not destroy the activity at once, so it can still act as the
                // Context that starts its own replacement. The new instance opens with
                // FLAG_ACTIVITY_NO_ANIMATION, so no enter animation plays.
                activity.startActivity(refreshIntent);
                return;
            }
            case 12: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.showAdThen(new Intent(activity, SignatureScannerActivity.class));
                return;
            }
            case 13: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.showAdThen(new Intent(activity, DrawSignActivity.class));
                return;
            }
            // Unlike the other codes, 14 starts no activity; the only visible result is a
            // ScanDialogFragment tagged "ScanTag".
            case 14: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                // showNow adds the fragment at once instead of queuing the transaction.
                new ScanDialogFragment().showNow(activity.getSupportFragmentManager(), "ScanTag");
                return;
            }
            case 15: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.showAdThen(new Intent(activity, TextScannerActivity.class));
                return;
            }
            // Only this code sets AppSettings.documentType before launching Scanner_Activity.
            case 16: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                // Set before the scanner starts; being static, the value stays "ID Card" until
                // something changes it.
                AppSettings.documentType = "ID Card";
                activity.startActivity(new Intent(activity, Scanner_Activity.class));
                return;
            }
            case 17: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                Intent intent = new Intent(activity, FASDocumentViewer.class);
                // document_type tells the viewer whether to open a pdf or an image.
                intent.putExtra("document_type", "pdf");
                activity.startActivity(intent);
                return;
            }
            // Case 18 differs from 17 and 19 only in the document_type extra, which here is
            // "image".
            case 18: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                Intent intent = new Intent(activity, FASDocumentViewer.class);
                intent.putExtra("document_type", "image");
                activity.startActivity(intent);
                return;
            }
            case 19: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                Intent intent = new Intent(activity, FASDocumentViewer.class);
                intent.putExtra("document_type", "pdf");
                activity.startActivity(intent);
                return;
            }
            case 20: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.showAdThen(new Intent(activity, MergePdfActivity.class));
                return;
            }
            case 21: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.showAdThen(new Intent(activity, PdfToImagesActivity.class));
                return;
            }
            case 22: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.showAdThen(new Intent(activity, ProtectPdfActivity.class));
                return;
            }
            // Worked trace for code 23. On API 31, without readPermissions granted,
            // readPermissions is requested twice with code 112, ImageToPdfActivity is opened and
            // the method returns. On API 29 with storagePermissions granted, control falls through
            // to the final showAdThen. S_V2 is API 32.
            case 23: {
                // Without the needed permissions they are requested and only the image-to-PDF screen opens
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    String[] readPermission = activity.readPermissions;
                    // API 23 to 29 checks storagePermissions; below 23 and on 30 to 32
                    // readPermissions is checked; from 33 there is no check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        String[] storagePermissions = activity.storagePermissions;
                        // ActivityCompat.requestPermissions returns at once, so the
                        // ImageToPdfActivity launch below runs before the user has answered the
                        // permission prompt.
                        if (!ViewAllToolsActivity.hasPermissions(activity, storagePermissions)) {
                            // Both requests use code 112, so the result cannot show which set it
                            // answers.
                            ActivityCompat.requestPermissions(activity, storagePermissions, 112);
                            ActivityCompat.requestPermissions(activity, readPermission, 112);
                            activity.showAdThen(new Intent(activity, ImageToPdfActivity.class));
                            return;
                        }
                    } else if (!ViewAllToolsActivity.hasPermissions(activity, readPermission)) {
                        ActivityCompat.requestPermissions(activity, readPermission, 112);
                        ActivityCompat.requestPermissions(activity, readPermission, 112);
                        activity.showAdThen(new Intent(activity, ImageToPdfActivity.class));
                        return;
                    }
                } else {
                    // API 33 and up takes this branch; nothing is checked, and control goes
                    // straight to the launch after the if.
                    int initialState1 = ViewAllToolsActivity.INITIAL_STATE;
                }
                // With permissions held, or from API 33, the image-to-PDF screen opens too.
                activity.showAdThen(new Intent(activity, ImageToPdfActivity.class));
                return;
            }
            case 24: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.startActivity(new Intent(activity, Doc2PdfActivity.class));
                return;
            }
            case 25: {
                int initialState = ViewAllToolsActivity.INITIAL_STATE;
                activity.startActivity(new Intent(activity, Excel2PdfActivity.class));
                return;
            }
            // Like code 3, this code starts no Intent of its own. The screen that opens depends on
            // how openSelectedTool handles the value 3.
            case 26: {
                activity.selectedTool = 3;
                activity.openSelectedTool();
                return;
            }
            // Every code not listed above, negative ones included, ends here.
            default: {
                activity.selectedTool = 2;
                activity.openSelectedTool();
                return;
            }
        }
    }
}
