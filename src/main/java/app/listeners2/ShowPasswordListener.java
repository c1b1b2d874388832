/*
 * Reveals the password field as plain text on click, hides the hide icon and shows the show icon,
 * the reverse of the hide listeners.
 */
package app.listeners2;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * @noinspection ALL
 */
public final class ShowPasswordListener implements View.OnClickListener {
    public final ImageView hideIcon, showIcon;
    public final EditText passwordInput;

    public ShowPasswordListener(ImageView hideIcon, ImageView showIcon, EditText passwordInput) {
        this.hideIcon = hideIcon;
        this.showIcon = showIcon;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(View v) {
        hideIcon.setVisibility(View.GONE);
        showIcon.setVisibility(View.VISIBLE);
        HideReturnsTransformationMethod method = new HideReturnsTransformationMethod();
        passwordInput.setTransformationMethod(method);
        // Places the cursor after the last character so typing continues at the end of the text.
        passwordInput.setSelection(passwordInput.getText().length());
    }
}
