/*
 * Continues a flow once its AdCallback completes, by starting the next activity and usually
 * finishing the current one. The kind code set at construction decides how target and data are
 * read. For kinds 0, 2 and 3, target is a SignatureTask whose context is the calling activity, and
 * data is the saved image's Uri, which may be null. For kind 6, data is a list of URIs. For the
 * rest, one side is the activity and the other a prepared Intent. A kind paired with the wrong
 * objects fails with a ClassCastException.
 */
package app.signature.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.widget.Toast;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.ViewUriActivity;
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity;
import com.ixletra.name_signature.activities.pdfToImages.ImagesPreview.MainActivity;
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;
import com.ixletra.name_signature.custom.DrawingView;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

import app.scan.listeners.SharedBitmapHolder;

import callbacks.AdCallback;

import java.util.ArrayList;

public final class ResultHandler extends AdCallback {
    public final Object target;
    public final Object data;
    /**
     * Branch selector for onComplete; 1 is set by the viewer constructor and any value above 7
     * falls to the ImageToPdfActivity branch.
     */
    public final int kind;

    public ResultHandler(int i, Object obj, Object obj2) {
        kind = i;
        target = obj;
        data = obj2;
    }

    /**
     * Stores the viewer in data and the Intent in target, the reverse of their order as arguments,
     * which is the layout case 1 reads.
     */
    public ResultHandler(FASDocumentViewer searchRender, Intent intent) {
        kind = 1;
        data = searchRender;
        target = intent;
    }

    @Override
    public final void onComplete() {
        Object obj = target;
        Object obj2 = data;
        switch (kind) {
            case 0:
                SignatureTask signatureTask = (SignatureTask) obj;
                SignatureScannerActivity signScanActivity = (SignatureScannerActivity) signatureTask.context;
                Uri uri = (Uri) obj2;
                // A null Uri is treated as a failed save: the activity stays open and shows a
                // short toast (duration 0 is Toast.LENGTH_SHORT).
                if (uri != null) {
                    // Clears the activity's references to both bitmaps before handing the saved
                    // Uri to ViewUriActivity under the "Path" extra.
                    signScanActivity.currentBitmap = null;
                    signScanActivity.originalBitmap = null;
                    Intent intent = new Intent(signScanActivity, ViewUriActivity.class);
                    Bitmap bitmap = SharedBitmapHolder.bitmap;
                    signScanActivity.startActivity(intent.putExtra("Path", uri));
                    signScanActivity.finish();
                    return;
                }
                signScanActivity.getClass();
                Toast.makeText(signScanActivity, "Unable to save! Try again", 0).show();
                return;
            case 1:
                FASDocumentViewer searchRender = (FASDocumentViewer) obj2;
                searchRender.startActivity((Intent) obj);
                searchRender.finish();
                return;
            case 2:


                ScanSignActivity signScanActivity2 = (ScanSignActivity) ((SignatureTask) obj).context;
                Uri uri2 = (Uri) obj2;
                if (uri2 != null) {
                    // Beyond what case 0 does, this path also resets eraser and text mode and
                    // wipes the drawing surface: drawColor with 0 and CLEAR turns every pixel
                    // transparent, and invalidate makes the view redraw the empty canvas.
                    signScanActivity2.setEraserMode(false);
                    signScanActivity2.setTextMode(false);
                    DrawingView drawingView = signScanActivity2.drawingView;
                    drawingView.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    drawingView.invalidate();
                    signScanActivity2.signBitmap = null;
                    signScanActivity2.loadedBitmap = null;
                    Intent viewIntent = new Intent(signScanActivity2, ViewUriActivity.class);
                    Bitmap sharedBitmap = SharedBitmapHolder.bitmap;
                    signScanActivity2.startActivity(viewIntent.putExtra("Path", uri2));
                    signScanActivity2.finish();
                    return;
                }
                signScanActivity2.getClass();
                Toast.makeText(signScanActivity2, "Unable to save! Try again", 0).show();
                return;
            case 3:



                TypeSignatureActivity typeSignatureActivity = (TypeSignatureActivity) ((SignatureTask) obj).context;
                Uri uri3 = (Uri) obj2;
                if (uri3 != null) {
                    typeSignatureActivity.getClass();
                    Intent intent2 = new Intent(typeSignatureActivity, ViewUriActivity.class);
                    Bitmap bitmap2 = SharedBitmapHolder.bitmap;
                    typeSignatureActivity.startActivity(intent2.putExtra("Path", uri3));
                    typeSignatureActivity.finish();
                    return;
                }
                // Unlike cases 0 and 2, the failure text comes from a string resource.
                Toast.makeText(typeSignatureActivity, typeSignatureActivity.getString(R.string.failed_to_save), 0).show();
                return;
            case 4:
                WatermarkActivity watermarkActivity = (WatermarkActivity) obj;
                // Target is the activity and data the Intent it launches; cases 5, 7 and the
                // default follow the same start-then-finish pattern.
                watermarkActivity.startActivity((Intent) obj2);
                watermarkActivity.finish();
                return;
            case 5:
                AddPdfPageNumbersActivity addPdfPageNumbersActivity = (AddPdfPageNumbersActivity) obj;
                addPdfPageNumbersActivity.startActivity((Intent) obj2);
                addPdfPageNumbersActivity.finish();
                return;
            case 6:
                Intent intent3 = new Intent((PdfToImagesActivity) obj, MainActivity.class);
                // The URI list travels as a parcelable ArrayList under "uriList". This branch does
                // not finish PdfToImagesActivity, so it stays on the back stack.
                intent3.putParcelableArrayListExtra("uriList", (ArrayList) obj2);
                ((PdfToImagesActivity) obj).startActivity(intent3);
                return;
            case 7:
                DrawSignActivity drawSignActivity = (DrawSignActivity) obj;
                drawSignActivity.startActivity((Intent) obj2);
                drawSignActivity.finish();
                return;
            default:
                ImageToPdfActivity imageToPdfActivity = (ImageToPdfActivity) obj;
                imageToPdfActivity.startActivity((Intent) obj2);
                imageToPdfActivity.finish();
                return;
        }
    }
}
