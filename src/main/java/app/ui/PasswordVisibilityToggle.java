/*
 * Toggles a password field between two input types on each tap and swaps the eye icon to match.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixletra.name_signature.imagetopdf.R;

public final class PasswordVisibilityToggle implements View.OnClickListener {

    /**
     * One-element array so the on/off state is shared with whoever created it and survives between
     * clicks; index 0 holds the flag.
     */
    public final boolean[] visibleFlag;

    public final EditText passwordField;

    public final ImageView toggleIcon;

    public PasswordVisibilityToggle(boolean[] visibleFlag, EditText passwordField, ImageView toggleIcon) {
        this.visibleFlag = visibleFlag;
        this.passwordField = passwordField;
        this.toggleIcon = toggleIcon;
    }

    @Override
    public void onClick(View view) {
        boolean[] boolfield = visibleFlag;
        if (!boolfield[0]) {
            boolfield[0] = true;
            passwordField.setInputType(129);
        } else {
            passwordField.setInputType(1);
            boolfield[0] = false;
        }
        toggleIcon.setImageResource(boolfield[0] ? R.drawable.ic_eye_on : R.drawable.ic_eye_off);
        // Moves the cursor back to the end of the text after the input type changes.
        passwordField.setSelection(passwordField.getText().length());
    }
}
