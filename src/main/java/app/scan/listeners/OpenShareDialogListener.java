/*
 * Builds and shows a fresh share bottom sheet on each click, binding one file to it. It hides the
 * watermark option and the hidden-file button, then wires the three remaining rows to
 * ShareOptionClickListener with actions 0, 1 and 2. The outer layout closes the sheet.
 */
package app.scan.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ViewActivity;

import java.io.File;

public final class OpenShareDialogListener implements View.OnClickListener {
    public final ViewActivity activity;
    public final File file;

    public OpenShareDialogListener(ViewActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        int initialState = ViewActivity.INITIAL_STATE;
        ViewActivity activity = this.activity;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        dialog.setContentView(R.layout.layout_share_dialog);

        ((LinearLayout) dialog.findViewById(R.id.shareOption)).setOnClickListener(new ShareOptionClickListener(activity, file, dialog, 0));
        LinearLayout shareFileButton = (LinearLayout) dialog.findViewById(R.id.shareFileButton);
        LinearLayout shareHiddenFileButton = (LinearLayout) dialog.findViewById(R.id.shareHiddenFileButton);
        LinearLayout shareWhatsAppButton = (LinearLayout) dialog.findViewById(R.id.shareWhatsAppButton);
        ((LinearLayout) dialog.findViewById(R.id.dialogLayout)).setOnClickListener(new DismissDialogClickListener(dialog));
        // Hiding these two views leaves only the three wired rows and the outer layout clickable.
        dialog.findViewById(R.id.watermarkOption).setVisibility(View.GONE);
        shareHiddenFileButton.setVisibility(View.GONE);

        // Action 1 sends the file through a general chooser. Action 2 falls to the default branch,
        // which shares a white-backed JPEG copy.
        shareFileButton.setOnClickListener(new ShareOptionClickListener(activity, file, dialog, 1));
        shareWhatsAppButton.setOnClickListener(new ShareOptionClickListener(activity, file, dialog, 2));
        dialog.show();
    }
}
