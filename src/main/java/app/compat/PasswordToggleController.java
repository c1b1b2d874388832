package app.compat;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Password-visibility end icon of a text field: ClickHandler kind 2 toggles the mask of
 * passwordField, then the layout's end icon is redrawn.
 */
public final class PasswordToggleController {
    public final TextInputLayout layout;
    public EditText passwordField;

    public PasswordToggleController(TextInputLayout layout) {
        this.layout = layout;
        // Captured once. It is null if the layout has no EditText at this point.
        this.passwordField = layout.getEditText();
    }

    public final void refreshIconState() {
        this.layout.refreshEndIconDrawableState();
    }
}
