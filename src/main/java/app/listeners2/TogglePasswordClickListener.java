/*
 * Masks the password field when clicked. It has the same effect as ShowPasswordClickListener,
 * except that the cursor position is taken from the confirm field.
 */
package app.listeners2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class TogglePasswordClickListener implements View.OnClickListener {

    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;
    public final EditText confirmField;

    public TogglePasswordClickListener(
            ImageView showIcon,
            ImageView hideIcon,
            EditText passwordField,
            EditText confirmField) {

        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
    }

    @Override
    public void onClick(View view) {

        showIcon.setVisibility(View.VISIBLE);
        hideIcon.setVisibility(View.GONE);

        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // The confirm field's length must not exceed the password field's own length. For example,
        // lengths 8 and 6 make setSelection throw IndexOutOfBoundsException.
        passwordField.setSelection(confirmField.getText().length());
    }
}
