/*
 * Reveals the password field's text when clicked. It hides the show icon, shows the hide icon, and
 * replaces the field's masking with HideReturnsTransformationMethod, which displays the characters
 * and hides only line breaks.
 */
package app.listeners2;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class HidePasswordClickListener implements View.OnClickListener {

    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;
    public final EditText confirmField;

    public HidePasswordClickListener(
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

        showIcon.setVisibility(View.GONE);
        hideIcon.setVisibility(View.VISIBLE);

        passwordField.setTransformationMethod(
                new HideReturnsTransformationMethod()
        );

        // The cursor position comes from the confirm field's length. That length must not be
        // greater than the password field's own length, or setSelection throws
        // IndexOutOfBoundsException.
        passwordField.setSelection(
                confirmField.getText().length()
        );
    }
}
