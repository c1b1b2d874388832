/*
 * Masks the password field again when clicked. The show icon becomes visible, the hide icon is
 * removed from layout, and the field gets a PasswordTransformationMethod. It undoes what
 * HidePasswordClickListener does.
 */
package app.listeners2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class ShowPasswordClickListener implements View.OnClickListener {

    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;

    public ShowPasswordClickListener(
            ImageView showIcon,
            ImageView hideIcon,
            EditText passwordField) {

        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View view) {

        showIcon.setVisibility(View.VISIBLE);
        hideIcon.setVisibility(View.GONE);

        passwordField.setTransformationMethod(
                new PasswordTransformationMethod()
        );

        // Places the cursor at the end of the field's own text once the transformation has been
        // changed.
        passwordField.setSelection(
                passwordField.getText().length()
        );
    }
}
