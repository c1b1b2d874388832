/*
 * Click handler that shows a password in plain text. It hides the first constructor icon, shows
 * the second, and sets HideReturnsTransformationMethod so the characters appear instead of dots.
 */
package app.dialog;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class RevealPasswordDuplicateListener implements View.OnClickListener {

    private final ImageView hidePasswordIcon;
    private final ImageView showPasswordIcon;
    private final EditText passwordField;

    public RevealPasswordDuplicateListener(ImageView hidePasswordIcon, ImageView showPasswordIcon, EditText passwordField) {
        this.hidePasswordIcon = hidePasswordIcon;
        this.showPasswordIcon = showPasswordIcon;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v) {
        hidePasswordIcon.setVisibility(View.GONE);
        showPasswordIcon.setVisibility(View.VISIBLE);
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // The caret is put at the end of the text, for example index 5 for a 5-character password.
        passwordField.setSelection(passwordField.getText().length());
    }
}
