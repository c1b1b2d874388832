/*
 * Opens the dashboard tool that matches the index given at construction, with DashboardFragment2
 * supplying the context and the launch methods. Each index takes one of four paths: launchWithAd,
 * which may show an interstitial first; a direct startActivity, sometimes with extras that select
 * a mode; setting pendingTarget and calling openPendingTool; or, for index 13, showing a dialog.
 * Index 23 first checks storage permissions and may end the tap there.
 */
package app.dashboard;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.scan.listeners.AppSettings;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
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
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import dialogs.ScanDialogFragment;

public final class ToolClickListener implements View.OnClickListener{

    /**
     * Fixed for each listener; 0 to 26 each have a case, and any other value, such as the 27 the
     * dashboard uses, opens the tool chosen by pendingTarget 2.
     */
    public final int toolIndex;
    public final DashboardFragment2 fragment;

    public ToolClickListener(DashboardFragment2 fragment, int toolIndex) {
        this.toolIndex = toolIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DashboardFragment2 f = fragment;
        switch (toolIndex) {

            case 0:
                // Whether an interstitial shows first is decided in launchWithAd; the activity
                // starts either after the ad closes or at once.
                f.launchWithAd(new Intent(f.requireContext(), SignatureScannerActivity.class));
                break;
            case 1:
                f.startActivity(new Intent(f.requireContext(), OrganizePDFActivity.class));
                break;
            case 2:
                f.launchWithAd(new Intent(f.requireContext(), DrawSignActivity.class));
                break;
            case 3:
                f.startActivity(new Intent(f.requireContext(), RemovePDFPasswordActivity.class));
                break;
            case 4:
                // pendingTarget must be written before openPendingTool reads it to choose the
                // activity, and the value stays on the fragment afterwards.
                f.pendingTarget = 1;
                f.openPendingTool();
                break;
            case 5:
                f.startActivity(new Intent(f.requireContext(), OrganizePDFActivity.class));
                break;
            case 6:
                // Cases 6 to 8 all open Pdf2DocActivity with key_from set to pdf; only key_to
                // differs (docx, ppt or xlsx).
                Intent intentPdf2Docx = new Intent(f.requireContext(), Pdf2DocActivity.class);
                intentPdf2Docx.putExtra("key_from", "pdf");
                intentPdf2Docx.putExtra("key_to", "docx");
                f.startActivity(intentPdf2Docx);
                break;
            case 7:
                Intent intentPdf2Pptx = new Intent(f.requireContext(), Pdf2DocActivity.class);
                intentPdf2Pptx.putExtra("key_from", "pdf");
                intentPdf2Pptx.putExtra("key_to", "ppt");
                f.startActivity(intentPdf2Pptx);
                break;
            case 8:
                Intent intentPdf2Xlsx = new Intent(f.requireContext(), Pdf2DocActivity.class);
                intentPdf2Xlsx.putExtra("key_from", "pdf");
                intentPdf2Xlsx.putExtra("key_to", "xlsx");
                f.startActivity(intentPdf2Xlsx);
                break;
            case 9:
                f.startActivity(new Intent(f.requireContext(), ImageWatermarkActivity.class));
                break;
            case 10:
                f.startActivity(new Intent(f.requireContext(), WatermarkActivity.class));
                break;
            case 11:
                f.launchWithAd(new Intent(f.requireContext(), SplitPdfPagesActivity.class));
                break;
            case 12:
                f.launchWithAd(new Intent(f.requireContext(), TypeSignatureActivity.class));
                break;
            case 13:
                // showNow commits the dialog at once through the parent fragment manager under the
                // tag ScanTag, rather than queuing the transaction as show does.
                new ScanDialogFragment().showNow(f.getParentFragmentManager(), "ScanTag");
                break;
            case 14:
                f.launchWithAd(new Intent(f.requireContext(), TextScannerActivity.class));
                break;
            case 15:
                // A static field, so the value set before the launch stays in place for any later
                // reader until it is reassigned.
                AppSettings.documentType = "ID Card";
                f.startActivity(new Intent(f.requireContext(), Scanner_Activity.class));
                break;
            case 16:
                // FASDocumentViewer opens with document_type pdf here and in case 18, and with
                // image in case 17.
                Intent intentDocument = new Intent(f.requireContext(), FASDocumentViewer.class);
                intentDocument.putExtra("document_type", "pdf");
                f.startActivity(intentDocument);
                break;
            case 17:
                Intent intentAllMedia = new Intent(f.requireContext(), FASDocumentViewer.class);
                intentAllMedia.putExtra("document_type", "image");
                f.startActivity(intentAllMedia);
                break;
            case 18:
                Intent intentPdf = new Intent(f.requireContext(), FASDocumentViewer.class);
                intentPdf.putExtra("document_type", "pdf");
                f.startActivity(intentPdf);
                break;
            case 19:
                f.startActivity(new Intent(f.requireContext(), PdfViewMainActivity.class));
                break;

            case 20:
                f.launchWithAd(new Intent(f.requireContext(), MergePdfActivity.class));
                break;
            case 21:
                f.launchWithAd(new Intent(f.requireContext(), PdfToImagesActivity.class));
                break;
            case 22:
                f.launchWithAd(new Intent(f.requireContext(), ProtectPdfActivity.class));
                break;
            case 23:
                // Storage permissions are only checked up to API 32
                if (Build.VERSION.SDK_INT <= 32) {
                    String[] arr = f.readPermissions;
                    // Worked cases: API 29 checks read and write; API 31 checks read only; API 22
                    // takes the read branch, but hasPermissions returns true below API 23 anyway;
                    // API 33 and up skip the whole block.
                    boolean hasPermission = !(Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT > 29)
                            ? DashboardFragment2.hasPermissions(f.requireContext(), f.writePermissions)
                            : DashboardFragment2.hasPermissions(f.requireContext(), arr);
                    // The set that was checked is requested, with request code 112; the tool does
                    // not open on this tap, so the user must tap again after granting.
                    if (!hasPermission) {
                        ActivityCompat.requestPermissions(f.requireActivity(), Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29 ? f.writePermissions : arr, 112);
                        return;
                    }
                }
                // Reached when the permissions are held, or on API 33 and above, so the tool opens
                // on the same tap.
                f.launchWithAd(new Intent(f.requireContext(), ImageToPdfActivity.class));
                break;
            case 24:
                f.startActivity(new Intent(f.requireContext(), Doc2PdfActivity.class));
                break;
            case 25:
                f.startActivity(new Intent(f.requireContext(), Excel2PdfActivity.class));
                break;
            case 26:
                // Index 26 uses pendingTarget 3 and the default uses 2; openPendingTool opens
                // nothing if ActionTypes.ordinal maps the value outside 0 to 2.
                f.pendingTarget = 3;
                f.openPendingTool();
                break;
            default:
                // Any index without its own case lands here and resets pendingTarget to 2, its
                // initial value.
                f.pendingTarget = 2;
                f.openPendingTool();
                break;

        }
    }
}
