/*
 * Dialog button handler whose behavior is fixed at construction by an action code. Code 0 requests
 * read-storage permission through PermissionUtils. Code 1 opens this app's system details settings
 * page for a result. Code 2 cancels the viewer's progress dialog if one exists. Any other code
 * finishes the viewer activity. The which-button argument of onClick is never consulted.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.messaging.PermissionUtils;

import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	public final int action;
	public final FASDocumentViewer activity;

	public DialogClickListener(FASDocumentViewer activity, int i) {
		this.action = i;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (this.action) {
			case 0:
				String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE"};
				PermissionUtils.requestViewerPermissions(this.activity, strArr);
				return;
			case 1:
				Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
				FASDocumentViewer documentViewer = this.activity;
				// Uri.fromParts with the "package" scheme and this app's package name points the
				// settings screen at this app.
				intent.setData(Uri.fromParts("package", documentViewer.getPackageName(), null));
				documentViewer.startActivityForResult(intent, 54512);
				return;
			case 2:
				Dialog dialog = this.activity.progressDialog;
				// progressDialog may be null, and then the click does nothing.
				if (dialog == null) {
					return;
				}
				dialog.cancel();
				return;
			default:
				this.activity.finish();
				return;
		}
	}
}
