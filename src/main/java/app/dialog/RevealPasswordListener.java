/*
 * Click handler that shows a password in plain text. It hides showPasswordIcon, shows
 * hidePasswordIcon, and sets HideReturnsTransformationMethod so the characters appear instead of
 * dots.
 */
package app.dialog;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class RevealPasswordListener implements View.OnClickListener {

    private final ImageView showPasswordIcon;
    private final ImageView hidePasswordIcon;
    private final EditText passwordField;

    public RevealPasswordListener(ImageView showPasswordIcon, ImageView hidePasswordIcon, EditText passwordField) {
        this.showPasswordIcon = showPasswordIcon;
        this.hidePasswordIcon = hidePasswordIcon;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v) {
        showPasswordIcon.setVisibility(View.GONE);
        hidePasswordIcon.setVisibility(View.VISIBLE);
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // The caret is put at the end of the text, for example index 5 for a 5-character password.
        passwordField.setSelection(passwordField.getText().length());
    }
}
