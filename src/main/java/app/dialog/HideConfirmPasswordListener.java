/*
 * Click handler that masks a password field again. It shows showPasswordIcon, hides
 * hidePasswordIcon, and switches passwordField to PasswordTransformationMethod so its characters
 * are drawn as dots.
 */
package app.dialog;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class HideConfirmPasswordListener implements View.OnClickListener {

    private final ImageView showPasswordIcon;
    private final ImageView hidePasswordIcon;
    private final EditText passwordField;
    private final EditText confirmField;

    public HideConfirmPasswordListener(ImageView showPasswordIcon, ImageView hidePasswordIcon, EditText passwordField, EditText confirmField) {
        this.showPasswordIcon = showPasswordIcon;
        this.hidePasswordIcon = hidePasswordIcon;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
    }

    @Override
    public void onClick(View v) {
        showPasswordIcon.setVisibility(View.VISIBLE);
        hidePasswordIcon.setVisibility(View.GONE);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // The caret goes to the shorter of the two fields' lengths, which keeps it within
        // passwordField: with 3 confirm and 5 password characters, it lands at 3.
        passwordField.setSelection(Math.min(confirmField.getText().length(), passwordField.getText().length()));
    }
}
