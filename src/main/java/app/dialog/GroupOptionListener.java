package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.model.GroupRecord;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

/**
 * Share row of a PDF group's sheet: the group's PDF (its first-image path) goes to a chooser as
 * a content URI, then the sheet closes.
 */
public final class GroupOptionListener implements View.OnClickListener {
    public final ConvertedDocsFragment owner;
    public final GroupRecord group;
    public final BottomSheetDialog dialog;

    public GroupOptionListener(ConvertedDocsFragment owner, GroupRecord group, BottomSheetDialog dialog) {
        this.owner = owner;
        this.group = group;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The authority must match the manifest's provider (package name plus ".provider"), or
        // getUriForFile throws.
        Uri pdfUri = FileProvider.getUriForFile(owner.hostActivity, owner.hostActivity.getPackageName() + ".provider", new File(group.groupFirstImg));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        // The read grant lets the chosen app open the content URI without storage permission.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the chooser with the system's default heading.
        owner.startActivity(Intent.createChooser(shareIntent, null));
        dialog.dismiss();
    }
}
