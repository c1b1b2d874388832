/*
 * One listener class serves three views of the protect-PDF screen, chosen by mode: 0 goes back, 1
 * opens the file picker, and any other value builds and shows the password dialog. The dialog's
 * field is prefilled from selectedPath and watched by an InputValidationWatcher in mode 0. That
 * watcher enables the OK button and writes the text back into selectedPath. OK and the neutral
 * button are wired to the two PasswordDialogClickListener forms. As a result, the dialog, the
 * watcher and those handlers all share selectedPath as their one piece of state.
 */
package app.listeners2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.ProtectPdfActivity;

public final class ProtectPdfClickListener implements View.OnClickListener {

    public final int mode;
    public final ProtectPdfActivity activity;

    public ProtectPdfClickListener(ProtectPdfActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        ProtectPdfActivity activity = this.activity;

        switch (mode) {

            case 0:

                activity.onBackPressed();
                break;

            case 1:

                try {

                    // If no app can handle the picker, ActivityNotFoundException is caught and a
                    // snackbar is shown instead.
                    activity.openFilePicker();

                } catch (ActivityNotFoundException e) {

                    Activity hostActivity = activity.activity;
                    Snackbar.make(hostActivity.findViewById(android.R.id.content),
                            R.string.toast_cannot_retrieve_selected_file, 0).show();
                }
                break;

            default:

                Context context = activity.activity;
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.title(context.getText(R.string.select_password));
                builder.positiveText(android.R.string.ok);
                // With auto-dismiss off, a button press does not close the dialog. Both
                // PasswordDialogClickListener modes call dismiss() themselves.
                builder.autoDismiss(false);
                // true wraps the dialog_protectpdf layout in a scroll view.
                builder.customView(R.layout.dialog_protectpdf, true);
                builder.neutralText(context.getText(R.string.cancel));

                MaterialDialog dialog = builder.build();
                View positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
                View neutralButton = dialog.getActionButton(DialogAction.NEUTRAL);

                View customView = dialog.getCustomView();
                // The et1 field holds the input. If the custom view or the field is missing,
                // prefill and validation are both skipped.
                EditText passwordInput = customView != null ? (EditText) customView.findViewById(R.id.et1) : null;

                if (passwordInput != null) {
                    // The text is set before the watcher is added below, so this prefill does not
                    // trigger the watcher.
                    passwordInput.setText(activity.selectedPath);
                }

                if (passwordInput != null) {
                    passwordInput.addTextChangedListener(new InputValidationWatcher(0, positiveButton, activity));
                }

                String currentInput = activity.selectedPath;
                if (currentInput != null) {
                    // The cancel handler is attached only when a non-blank value is already
                    // stored, for example when the dialog is reopened after text was typed.
                    if (!currentInput.toString().trim().equals("")) {
                        neutralButton.setOnClickListener(new PasswordDialogClickListener(activity, dialog));
                    }
                }

                dialog.show();
                // Stays disabled until the watcher sees non-blank input
                positiveButton.setEnabled(false);
                // This replaces the OK button's click handling, so OK runs
                // PasswordDialogClickListener mode 1 with the text the watcher last stored in
                // selectedPath.
                positiveButton.setOnClickListener(new PasswordDialogClickListener(dialog, activity));
                break;
        }
    }
}
