/*
 * Handles the delete and share rows of a bottom sheet for one URI on the URI viewer screen, with
 * the action code choosing which. Code 0 asks the activity to delete the URI through its intent
 * sender launcher and shows a toast on failure. Any other code shares the URI as an image through
 * a chooser. After a delete attempt the sheet is dismissed whether it failed or not; on the share
 * path it is dismissed only when no exception was thrown.
 */
package app.scan.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewUriActivity;

import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ViewUriActionListener implements View.OnClickListener {

    public final ViewUriActivity activity;
    public final Uri uri;
    public final BottomSheetDialog dialog;
    public final int action;

    public ViewUriActionListener(ViewUriActivity viewUriActivity, Uri uri, BottomSheetDialog bottomSheetDialog, int action) {
        this.action = action;
        this.activity = viewUriActivity;
        this.uri = uri;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {

        ViewUriActivity activity = this.activity;
        BottomSheetDialog dialog = this.dialog;
        Uri uri = this.uri;


        switch (action) {
            case 0: {

                int state = ViewUriActivity.MAX_PAGE_INDEX_UNUSED;


                try {
                    // Any exception from deleteUri is caught here, so a failure shows a toast and
                    // the sheet still closes below.
                    activity.deleteUri(activity.intentSenderLauncher, uri);
                } catch (Exception e) {
                    Toast.makeText(activity, "Failed to delete the file", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

                dialog.dismiss();


                break;
            }
            default: {

                int state = ViewUriActivity.MAX_PAGE_INDEX_UNUSED;


                try {
                    activity.getClass();

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The read and write grant flags on the send intent let the receiving app open
                    // the URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
                    shareIntent.setType("image/*");

                    Intent chooser = Intent.createChooser(shareIntent, "Share Signature");

                    // Every app the package manager matches for the chooser is also granted read
                    // and write access to the URI directly, in addition to the flags on the send
                    // intent.
                    List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }

                    activity.startActivity(chooser);

                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Failed to share the file.", Toast.LENGTH_SHORT).show();
                }
            }


        }

    }
}
