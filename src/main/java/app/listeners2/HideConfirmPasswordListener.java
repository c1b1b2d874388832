/*
 * Masks the confirm-password field again on click and swaps the icons so the hide icon shows and
 * the show icon is gone.
 */
package app.listeners2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * @noinspection ALL
 */
public final class HideConfirmPasswordListener implements View.OnClickListener {
    public final ImageView hideIcon, showIcon;
    public final EditText confirmInput;

    public HideConfirmPasswordListener(ImageView hideIcon, ImageView showIcon, EditText confirmInput) {
        this.hideIcon = hideIcon;
        this.showIcon = showIcon;
        this.confirmInput = confirmInput;
    }

    @Override
    public void onClick(View v) {
        hideIcon.setVisibility(View.VISIBLE);
        showIcon.setVisibility(View.GONE);
        PasswordTransformationMethod method = new PasswordTransformationMethod();
        confirmInput.setTransformationMethod(method);
        // Places the cursor after the last character so typing continues at the end of the text.
        confirmInput.setSelection(confirmInput.getText().length());
    }
}
