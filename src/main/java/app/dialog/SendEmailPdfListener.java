/*
 * Email sender for a ConvertedDocsFragment, mirroring SendEmailListener but using the fragment's
 * hostActivity. An empty field closes the dialog, and an invalid address toasts and leaves it
 * open. A valid address sends the PDF URI as a stream to one recipient. Each activity found for
 * the chooser is granted access to the URI before the chooser is launched.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import java.util.List;
import app.util.SchemaBuilder;

public final class SendEmailPdfListener implements View.OnClickListener {

    public final ConvertedDocsFragment owner;
    public final EditText emailField;
    public final Dialog dialog;
    public final Uri pdfUri;

    public SendEmailPdfListener(ConvertedDocsFragment owner, EditText emailField, Dialog dialog, Uri pdfUri) {
        this.owner = owner;
        this.emailField = emailField;
        this.dialog = dialog;
        this.pdfUri = pdfUri;
    }

    @Override
    public void onClick(View v) {

        // An empty field acts as cancel, closing the dialog without sending.
        if (SchemaBuilder.textEquals(emailField, "")) {
            dialog.dismiss();
            return;
        }
        String emailT = emailField.getText().toString();
        String emailTxt = emailT.trim();
        if (!emailTxt.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
            Toast.makeText(owner.hostActivity, "Invalid email address", Toast.LENGTH_SHORT).show();
            // Returning without dismissing lets the user fix the address.
            return;
        }
        String emailString = emailField.getText().toString();
        String[] recipientAddress = {emailString};
        Intent emailIntent = new Intent(Intent.ACTION_SEND, (Uri) null);
        emailIntent.setType("application/pdf");
        emailIntent.putExtra("android.intent.extra.STREAM", pdfUri);
        emailIntent.putExtra("android.intent.extra.EMAIL", recipientAddress);
        emailIntent.setPackage("com.google.android.gm");
        // Setting flags this way replaces any flags set earlier on the intent.
        emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooserIntent = Intent.createChooser(emailIntent, null);
        // Resolves the chooser's candidate activities so each can be granted access to the URI.
        List<ResolveInfo> resInfoList = owner.hostActivity.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            // Mode 3 grants both read and write access for the listed package.
            owner.hostActivity.grantUriPermission(resolveInfo.activityInfo.packageName, pdfUri, 3);
        }
        // Launched through the fragment; the dialog is closed right after.
        owner.startActivity(chooserIntent);
        dialog.dismiss();
    }
}
