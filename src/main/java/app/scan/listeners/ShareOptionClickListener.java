/*
 * Runs one of three actions on a file from the share sheet, chosen by the action code fixed at
 * construction. Deleting reopens the gallery and closes the viewer. Sharing wraps the file, or a
 * white-backed JPEG copy written to internal storage, in a FileProvider or file URI and starts a
 * chooser. Each branch dismisses the sheet, except a failed delete, which leaves it open.
 */
package app.scan.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareOptionClickListener implements View.OnClickListener {
    // 0 deletes the file, 1 shares it, anything else shares a white-backed copy
    public final int action;
    public final ViewActivity activity;
    public final File file;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ShareOptionClickListener(ViewActivity activity, File file, com.google.android.material.bottomsheet.BottomSheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only dismiss is needed, so the bottom sheet is held through its AppCompatDialog
        // supertype.
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        File file = this.file;
        ViewActivity activity = this.activity;
        switch (action) {
            case 0: {
                int initialState = ViewActivity.INITIAL_STATE;
                // If delete returns false nothing happens: no message, and the sheet stays open.
                if (file.delete()) {
                    dialog.dismiss();
                    Toast.makeText(activity, "Delete Successful.", Toast.LENGTH_SHORT).show();
                    Intent galleryIntent = new Intent(activity, GalleryActivity.class);
                    // setFlags replaces any existing flags. finish then closes this viewer so Back
                    // cannot return to the deleted file.
                    galleryIntent.setFlags(67108864);
                    activity.startActivity(galleryIntent);
                    activity.finish();
                }
                return;
            }
            case 1: {
                int initialState = ViewActivity.INITIAL_STATE;
                Uri fileUriToShare;
                // From Android N, a file URI passed in an intent throws FileUriExposedException,
                // so a content URI is used. Its authority, package name plus ".provider", must
                // match the provider declared for the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUriToShare = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                } else {
                    fileUriToShare = Uri.fromFile(file);
                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // setFlags followed by addFlags leaves both read and write grants on the intent
                // for the receiving app.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUriToShare);
                shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_link));
                shareIntent.setType("image/*");
                Intent chooser = Intent.createChooser(shareIntent, "Share File");
                // Each package that resolves the chooser intent gets read and write access to the
                // URI.
                for (ResolveInfo resolveInfo : activity.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)) {
                    activity.grantUriPermission(resolveInfo.activityInfo.packageName, fileUriToShare, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                dialog.dismiss();
                activity.startActivity(chooser);
                return;
            }
            default: {
                int initialState = ViewActivity.INITIAL_STATE;
                Bitmap bitmapImg = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmapImg == null) {
                    Toast.makeText(activity, "Can't share this type of image", Toast.LENGTH_SHORT).show();
                } else {
                    //Modify the bitmap to have a white background
                    Bitmap result = Bitmap.createBitmap(bitmapImg.getWidth(), bitmapImg.getHeight(), bitmapImg.getConfig());
                    Canvas canvas = new Canvas(result);
                    // Painting white first fills any transparent pixels, which JPEG could not keep
                    // anyway.
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmapImg, 0, 0, null);

                    //Create new file to store white bg image
                    File copyFile = new File(activity.getFilesDir(), file.getName());
                    // try-with-resources closes the stream. A write error is only printed, and
                    // sharing goes on with whatever the copy file then holds.
                    try (FileOutputStream outputStream = new FileOutputStream(copyFile)) {
                        result.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Uri imagePath;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imagePath = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", copyFile);
                    } else {
                        imagePath = Uri.fromFile(copyFile);
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // setPackage limits the targets to the com.whatsapp package.
                    intent.setPackage("com.whatsapp");
                    intent.putExtra(Intent.EXTRA_STREAM, imagePath);
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_link));
                    intent.setType("image/*");
                    // Only read access is set on the intent, but the loop below also grants write
                    // access to each resolved package.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(intent, "Share Signature");
                    for (ResolveInfo resolveInfo : activity.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)) {
                        activity.grantUriPermission(resolveInfo.activityInfo.packageName,
                                imagePath, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    activity.startActivity(chooser);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
