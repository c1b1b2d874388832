/*
 * Click handler that shows a password in plain text. It hides showPasswordIcon, shows
 * hidePasswordIcon, and switches passwordField to HideReturnsTransformationMethod, which draws the
 * typed characters instead of dots.
 */
package app.dialog;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class RevealConfirmPasswordListener implements View.OnClickListener {

    private final ImageView showPasswordIcon;
    private final ImageView hidePasswordIcon;
    private final EditText passwordField;
    private final EditText confirmField;

    public RevealConfirmPasswordListener(ImageView showPasswordIcon, ImageView hidePasswordIcon, EditText passwordField, EditText confirmField) {
        this.showPasswordIcon = showPasswordIcon;
        this.hidePasswordIcon = hidePasswordIcon;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
    }

    @Override
    public void onClick(View v) {
        showPasswordIcon.setVisibility(View.GONE);
        hidePasswordIcon.setVisibility(View.VISIBLE);
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // The caret goes to the shorter of the two fields' lengths, which keeps it within
        // passwordField: with 3 confirm and 5 password characters, it lands at 3.
        passwordField.setSelection(Math.min(confirmField.getText().length(), passwordField.getText().length()));
    }
}
