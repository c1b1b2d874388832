/*
 * Click listener that dismisses its held dialog whenever the view it is set on is tapped. It keeps
 * no other state.
 */
package app.pdf2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
	public final Dialog dialog;

	public DismissDialogListener(Dialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
