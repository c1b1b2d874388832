/*
 * Handles a dialog button for several screens, with the branch picked by the action code given at
 * construction. The untyped source and target fields are cast by each branch to what it expects,
 * so the pair must match the code or the click throws ClassCastException. Branches save a named
 * signature, apply zoom limits from a two-value seek bar, pass typed text to a callback, start a
 * watermark task, validate a font size and open a password-protected PDF.
 */
package app.scan.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import app.binding.AddPageNumbersBinding;
import app.permissions.PermissionHelper;
import app.signature.ui.SignatureTask;
import app.viewer.SelectionCallback;
import app.util.DispatchAdapter;

import com.mohammedalaa.seekbar.DoubleValueSeekBarView;
import com.ixletra.name_signature.JSPdfViewer.ExtendedToolBar;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity;
import com.ixletra.name_signature.activities.ImageWatermarkActivity;
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch: codes 0 to 6 have their own cases, and any other value runs the password
     * branch.
     */
    public final int action;
    public final Object target;
    /**
     * Usually the input view the user typed into; in codes 1 and 3 it is instead the toolbar or
     * activity that owns the viewer.
     */
    public final KeyEvent.Callback source;

    public DialogActionListener(int actionId, KeyEvent.Callback source, Object target) {
        this.action = actionId;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.target;
        KeyEvent.Callback source = this.source;
        switch (this.action) {
            case 0:
                int initialState = ScanSignActivity.INITIAL_STATE;
                ScanSignActivity scanSignActivity = (ScanSignActivity) target;
                EditText editText = (EditText) source;
                scanSignActivity.getClass();
                // The name is stored on the activity before the permission request and save, and
                // it is also passed to saveSignature directly.
                scanSignActivity.fileName = editText.getText().toString();
                scanSignActivity.requestStoragePermissions();
                scanSignActivity.saveSignature(scanSignActivity.fileName);
                return;
            case 1:
                int toolbarFlag = ExtendedToolBar.NONE;
                DispatchAdapter zoomDialog = (DispatchAdapter) target;
                ExtendedToolBar toolBar = (ExtendedToolBar) source;
                dialogInterface.dismiss();
                PdfViewer pdfViewer = toolBar.getPdfViewer();
                DoubleValueSeekBarView toolbarSeekBar = (DoubleValueSeekBarView) zoomDialog.target;
                // Seek bar values are percentages, so a range of 50 to 300 becomes scale limits of
                // 0.5 and 3.0.
                pdfViewer.setMinPageScale(toolbarSeekBar.getCurrentMinValue() / 100.0F);
                toolBar.getPdfViewer().setMaxPageScale(toolbarSeekBar.getCurrentMaxValue() / 100.0F);
                // The zoom to the current scale comes after both limits are set, so it runs with
                // the new limits in place.
                toolBar.getPdfViewer().zoomTo(toolBar.getPdfViewer().getCurrentPageScale());
                return;
            case 2:
                int viewerMode = PdfViewMainActivity.DEFAULT_MODE;
                SelectionCallback selectionCallback = (SelectionCallback) target;
                String enteredText = ((EditText) source).getText().toString();
                // Closing the dialog is left to the callback; this branch does not dismiss it.
                selectionCallback.onTextEntered(enteredText, dialogInterface);
                return;
            case 3:
                int scaleMode = PdfViewMainActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Ref.ObjectRef seekBarRef = (kotlin.jvm.internal.Ref.ObjectRef) target;
                PdfViewMainActivity pdfViewMainActivity = (PdfViewMainActivity) source;
                dialogInterface.dismiss();
                // ObjectRef is the Kotlin box for a captured local, so the seek bar is read from
                // its element field at click time.
                DoubleValueSeekBarView scaleSeekBar = (DoubleValueSeekBarView) seekBarRef.element;
                // Same percentage-to-scale conversion as code 1, applied to the activity's viewer.
                pdfViewMainActivity.getPdfViewer().setMinPageScale(scaleSeekBar.getCurrentMinValue() / 100.0F);
                pdfViewMainActivity.getPdfViewer().setMaxPageScale(scaleSeekBar.getCurrentMaxValue() / 100.0F);
                pdfViewMainActivity.getPdfViewer().zoomTo(pdfViewMainActivity.getPdfViewer().getCurrentPageScale());
                return;
            case 4:
                SelectionCallback inputCallback = (SelectionCallback) target;
                String inputText = ((EditText) source).getText().toString();
                // Identical to code 2.
                inputCallback.onTextEntered(inputText, dialogInterface);
                return;
            case 5:
                int watermarkFlag = ImageWatermarkActivity.defaultFlag;
                EditText watermarkInput = (EditText) source;
                ImageWatermarkActivity imageWatermarkActivity = (ImageWatermarkActivity) target;
                String watermarkText = watermarkInput.getText().toString();
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                // Only API levels 23 to 28 inclusive take this path. requestPermissions is
                // asynchronous, so the code below runs without waiting for the user's answer.
                if (Build.VERSION.SDK_INT >= 23 && 28 >= Build.VERSION.SDK_INT && PermissionHelper.checkWatermarkStoragePermission(imageWatermarkActivity) != 0) {
                    imageWatermarkActivity.requestPermissions(permissions, imageWatermarkActivity.pendingRequestCode);
                }
                Bitmap bitmap = imageWatermarkActivity.originalBitmap;
                // Both dimensions must be positive; a null or zero-sized bitmap falls through to
                // the toast.
                if (bitmap != null && bitmap.getHeight() > 0) {
                    Bitmap bitmap2 = imageWatermarkActivity.originalBitmap;
                    if (bitmap2.getWidth() > 0) {
                        SignatureTask signatureTask = new SignatureTask();
                        signatureTask.host = "";
                        if (watermarkText == null) {
                            watermarkText = "";
                        }
                        // The watermark text goes into the task's host field, with null replaced
                        // by an empty string first.
                        signatureTask.host = watermarkText;
                        signatureTask.context = imageWatermarkActivity;
                        Bitmap bitmap3 = imageWatermarkActivity.originalBitmap;
                        // The original bitmap is the task's only input, and the branch returns
                        // right after starting it.
                        signatureTask.execute(bitmap3);
                        return;
                    }
                }
                Toast.makeText(imageWatermarkActivity, "Can't save empty Signature", 0).show();
                return;
            case 6:
                int pageNumberIndex = AddPdfPageNumbersActivity.ZERO_INDEX;
                AddPdfPageNumbersActivity addPdfPageNumbersActivity = (AddPdfPageNumbersActivity) target;
                EditText fontSizeInput = (EditText) source;
                String fontSizeText = fontSizeInput.getText().toString();
                // trim leading and trailing whitespace before checking for an empty value
                int end = fontSizeText.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // Characters with code 32 or below count as blank, so spaces, tabs and line
                    // breaks are trimmed. For " 12 " the start stops at index 1 and the end at
                    // index 2, leaving "12"; an empty or all-blank string leaves nothing.
                    int isBlank = kotlin.jvm.internal.Intrinsics.compare(fontSizeText.charAt(startFound ? end : start), 32) <= 0 ? 1 : 0;
                    if (startFound) {
                        if (isBlank == 0) {
                            break;
                        } else {
                            end--;
                        }
                    } else if (isBlank == 0) {
                        startFound = true;
                    } else {
                        start++;
                    }
                }
                // An empty value after trimming shows the invalid-font dialog.
                if (fontSizeText.subSequence(start, end + 1).toString().length() <= 0) {
                    showInvalidFont(addPdfPageNumbersActivity);
                    return;
                }
                try {
                    // Parses the untrimmed text, since Float.parseFloat ignores surrounding
                    // whitespace itself. Input such as "abc" or "1,5" throws and is reported the
                    // same way as blank input.
                    addPdfPageNumbersActivity.fontSize = Float.parseFloat(fontSizeInput.getText().toString());
                } catch (NumberFormatException e) {
                    showInvalidFont(addPdfPageNumbersActivity);
                    return;
                }
                AddPageNumbersBinding binding = addPdfPageNumbersActivity.getBinding();
                // The label shows the float form, so an entry of 12 appears as 12.0. The dialog
                // closes only on this success path.
                binding.fontSizeValue.setText(String.valueOf(addPdfPageNumbersActivity.fontSize));
                dialogInterface.dismiss();
                return;
            default:
                int imagesIndex = PdfToImagesActivity.defaultIndex;
                EditText passwordInput = (EditText) source;
                PdfToImagesActivity pdfToImagesActivity = (PdfToImagesActivity) target;
                String password = passwordInput.getText().toString();
                // An empty password does nothing in this branch; only non-empty input goes on.
                if (password.length() > 0) {
                    // cancel, unlike dismiss, also notifies the dialog's cancel listener.
                    dialogInterface.cancel();
                    Uri uri = pdfToImagesActivity.selectedUri;
                    if (uri != null) {
                        // The password goes to loadPdf with the URI chosen earlier; without a URI,
                        // the activity's error handler is called with null.
                        pdfToImagesActivity.loadPdf(uri, password);
                        return;
                    } else {
                        pdfToImagesActivity.onError(null);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /** Shows the invalid font size error; the input dialog stays open. */
    private static void showInvalidFont(AddPdfPageNumbersActivity addPdfPageNumbersActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(addPdfPageNumbersActivity);
        builder.setTitle(R.string.invalid_font);
        builder.setMessage(R.string.invalid_font_message);
        builder.setPositiveButton(R.string.ok, new DialogButtonListener(23));
        builder.show();
    }

    /**
     * Argument order differs from the other constructor: the EditText comes first and becomes the
     * source, and the activity becomes the target. This suits the branches that read an EditText
     * source and an activity target.
     */
    public DialogActionListener(EditText editText, androidx.appcompat.app.AppCompatActivity activity, int actionId) {
        this.action = actionId;
        this.source = editText;
        this.target = activity;
    }
}
