/*
 * Click handler for the URI viewer screen with two jobs, chosen by an action code. Code 0 builds a
 * bottom sheet from dialog_view_delete_share and wires its rows: delete and share go to
 * ViewUriActionListener codes 0 and 1, cancel to BottomSheetDismissListener code 2, and
 * share-image to a new instance of this class with code 1. It hides the draw-sign row and the
 * bottom border, then shows the sheet. Any other code reads the URI as a bitmap, flattens it onto
 * white, saves it as a JPEG in the app's files directory, and shares that copy to one fixed
 * package through a chooser.
 */
package app.scan.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewUriActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.signature.ui.BottomSheetDismissListener;

public final class ViewUriOptionsListener implements View.OnClickListener {

    public final ViewUriActivity activity;
    public final Uri uri;
    public final int action;

    public ViewUriOptionsListener(ViewUriActivity viewUriActivity, Uri uri, int action) {
        this.action = action;
        this.activity = viewUriActivity;
        this.uri = uri;
    }

    @Override
    public final void onClick(View v) {

        ViewUriActivity activity = this.activity;
        Uri uri = this.uri;


        switch (action) {
            case 0: {

                int state = ViewUriActivity.MAX_PAGE_INDEX_UNUSED;

                // A new sheet is built on each click, so the listeners below are bound to this
                // sheet and this URI.
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                dialog.setContentView(R.layout.dialog_view_delete_share);

                LinearLayout LlDelete = dialog.findViewById(R.id.ll_delete);
                LinearLayout LlShare = dialog.findViewById(R.id.ll_share);
                LinearLayout LlDrawSign = dialog.findViewById(R.id.ll_draw_sign);
                LinearLayout LlCancel = dialog.findViewById(R.id.ll_cancel);
                LinearLayout LlShareImage = dialog.findViewById(R.id.ll_share_image);
                View bottomBorder = dialog.findViewById(R.id.bottomBorder);

                // Each row is looked up in the inflated layout and may be null; a null row simply
                // gets no listener or visibility change.
                if (LlDelete != null) {
                    LlDelete.setOnClickListener(new ViewUriActionListener(activity, uri, dialog, 0));
                }

                if (LlCancel != null) {
                    LlCancel.setOnClickListener(new BottomSheetDismissListener(dialog, 2));
                }

                if (LlShareImage != null) {
                    // Unlike the delete and share rows, this listener is not given the sheet, so
                    // the sheet stays open while the image is shared.
                    LlShareImage.setOnClickListener(new ViewUriOptionsListener(activity, uri, 1));
                }

                if (LlDrawSign != null) {
                    LlDrawSign.setVisibility(View.GONE);
                }

                if (bottomBorder != null) {
                    bottomBorder.setVisibility(View.GONE);
                }

                if (LlShare != null) {
                    LlShare.setOnClickListener(new ViewUriActionListener(activity, uri, dialog, 1));
                }

                dialog.show();


                break;
            }
            default: {

                int state = ViewUriActivity.MAX_PAGE_INDEX_UNUSED;
                Bitmap extractedBitmap = null;
                Bitmap bitmap = null;
                try {
                    // An IOException leaves extractedBitmap null, which the toast below reports.
                    // Other exceptions are not caught here.
                    bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                    extractedBitmap = bitmap;
                } catch (IOException unused) {
                }

                activity.getClass();

                // Null here means the URI could not be read or decoded into a bitmap.
                if (extractedBitmap == null) {
                    Toast.makeText(activity, "Can't share this type of image", Toast.LENGTH_SHORT).show();
                } else {
                    // Create a new bitmap with a white background
                    Bitmap backgroundBitmap = Bitmap.createBitmap(
                            extractedBitmap.getWidth(),
                            extractedBitmap.getHeight(),
                            extractedBitmap.getConfig()
                    );
                    Canvas canvas = new Canvas(backgroundBitmap);
                    canvas.drawColor(Color.WHITE); // Set the background to white
                    canvas.drawBitmap(extractedBitmap, 0, 0, null); // Draw the original bitmap on top of the white background

                    // Save the new bitmap with a white background to a file
                    File file = new File(activity.getFilesDir(), activity.getFileName(uri));
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        // Quality 100 is the highest JPEG setting. A write failure is only logged,
                        // and sharing continues with whatever the file contains.
                        backgroundBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Uri shareUri;
                    // Get URI for the file
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        shareUri = FileProvider.getUriForFile(
                                activity,
                                activity.getPackageName() + ".provider",
                                file
                        );
                    } else {
                        shareUri = Uri.fromFile(file);
                    }

                    // Prepare the share intent
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // The send intent is limited to one fixed package; if that package is not
                    // installed, the chooser finds no target.
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
                    shareIntent.setType("image/*");
                    // setFlags replaces any earlier flags with read access only; the loop below
                    // adds read and write access for each matched package.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Start the share intent chooser
                    Intent chooser = Intent.createChooser(shareIntent, "Share Signature");
                    // This uses the same per-package grant as ViewUriActionListener, but applies
                    // it to the FileProvider URI of the copy rather than to the original URI.
                    List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);

                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, shareUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    activity.startActivity(chooser);
                }
            }


        }

    }
}
