/*
 * Builds a list dialog of the .png and .jpg files in the public DCIM/Scan_Sig folder. Picking one
 * decodes it and passes the bitmap to the hosting ImageWatermarkActivity as the watermark image.
 */
package signature;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixletra.name_signature.activities.ImageWatermarkActivity;

import java.io.File;

/** Lists the saved signature images (DCIM/Scan_Sig); the chosen one becomes the watermark. */
public final class FileSignatureDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig");
        // Extensions are matched case-insensitively, so IMG.PNG is listed too.
        File[] files = dir.listFiles((d, name) -> name.toLowerCase().endsWith(".png") || name.toLowerCase().endsWith(".jpg"));
        // listFiles gives null when the folder is missing or unreadable. The empty array then
        // makes the dialog show its message instead of a list.
        final File[] signatures = files == null ? new File[0] : files;
        // names is parallel to signatures, so the tapped index picks the same file.
        String[] names = new String[signatures.length];
        for (int i = 0; i < signatures.length; i++) {
            names[i] = signatures[i].getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle("Signatures");
        if (names.length == 0) {
            builder.setMessage("No saved signatures");
        } else {
            builder.setItems(names, (dialog, which) -> {
                Bitmap bitmap = BitmapFactory.decodeFile(signatures[which].getAbsolutePath());
                // An unreadable file decodes to null, and the tap then does nothing. The host
                // activity must be an ImageWatermarkActivity for the cast below.
                if (bitmap != null) {
                    ((ImageWatermarkActivity) requireActivity()).setWatermarkImage(bitmap);
                }
            });
        }
        return builder.create();
    }
}
