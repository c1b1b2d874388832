/*
 * Takes an activity result that carries an image location in the "recent_image_path" extra and
 * sets the decoded bitmap as the watermark of ImageWatermarkActivity. source selects how that
 * extra is read: 0 treats it as a file path for BitmapCompressor.decodeBitmap, and any other value
 * parses it as a Uri and loads it through MediaStore with the activity's content resolver. A
 * missing intent or a null bitmap shows a short toast with the same string resource, and an
 * IOException is only printed. A result that is not OK does nothing.
 */
package app.listeners2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import app.helper.BitmapCompressor;

import com.ixletra.name_signature.activities.ImageWatermarkActivity;

import java.io.IOException;

public final class ImageResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    /**
     * Fixed at construction; it picks between path decoding (0) and Uri loading (any other value)
     * on every result.
     */
    public final int source;
    public final ImageWatermarkActivity activity;

    public ImageResultCallback(ImageWatermarkActivity activity, int source) {
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        ImageWatermarkActivity activity = this.activity;
        int source = this.source;
        androidx.activity.result.ActivityResult result = obj;
        switch (source) {
            case 0: {
                // -1 is Activity.RESULT_OK; a cancelled or failed result returns without any
                // message.
                if (result.getResultCode() == -1) {
                    new BitmapFactory.Options();
                    Intent data = result.getData();
                    if (data != null) {
                        String imagePath = data.getStringExtra("recent_image_path");
                        try {
                            // keeps the IOException handler valid for the compiler
                            if (false) {
                                throw (IOException) null;
                            }
                            // A null bitmap gets the toast, but an IOException from decoding is
                            // only printed, so in that case the watermark stays as it was and the
                            // user sees nothing.
                            Bitmap bitmap = BitmapCompressor.decodeBitmap(imagePath);
                            if (bitmap != null) {
                                activity.setWatermarkImage(bitmap);
                            } else {
                                Toast.makeText(activity, activity.getString(2131952023), 0).show();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(2131952023), 0).show();
                    }
                }
                return;
            }
            default: {
                if (result.getResultCode() == -1) {
                    new BitmapFactory.Options();
                    Intent data = result.getData();
                    if (data != null) {
                        // The extra must hold a Uri string the content resolver can open, such as
                        // a content address, not a plain file path as in branch 0.
                        Uri uri = Uri.parse(data.getStringExtra("recent_image_path"));
                        try {
                            // getBitmap throws IOException when the Uri cannot be opened or read;
                            // the catch below prints it, and no toast is shown.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                            if (bitmap != null) {
                                activity.setWatermarkImage(bitmap);
                            } else {
                                Toast.makeText(activity, activity.getString(2131952023), 0).show();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(2131952023), 0).show();
                    }
                }
                return;
            }
        }
    }
}
