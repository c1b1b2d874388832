/*
 * Click handler that masks a password field again. It shows showPasswordIcon, hides
 * hidePasswordIcon, and sets PasswordTransformationMethod so the characters are drawn as dots.
 */
package app.dialog;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class HidePasswordListener implements View.OnClickListener {

    private final ImageView showPasswordIcon;
    private final ImageView hidePasswordIcon;
    private final EditText passwordField;

    public HidePasswordListener(ImageView showPasswordIcon, ImageView hidePasswordIcon, EditText passwordField) {
        this.showPasswordIcon = showPasswordIcon;
        this.hidePasswordIcon = hidePasswordIcon;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v) {
        showPasswordIcon.setVisibility(View.VISIBLE);
        hidePasswordIcon.setVisibility(View.GONE);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // The caret is put at the end of the text, for example index 5 for a 5-character password.
        passwordField.setSelection(passwordField.getText().length());
    }
}
