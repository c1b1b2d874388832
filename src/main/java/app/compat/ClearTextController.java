package app.compat;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clear-text end icon of a text field: the field it empties (ClickHandler kind 0) and the layout
 * whose end icon is redrawn afterwards.
 */
public final class ClearTextController {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearTextController(TextInputLayout layout) {
        this.layout = layout;
        // Captured once. It is null if the layout has no EditText yet, and it is not refreshed if
        // the field is replaced later.
        this.editText = layout.getEditText();
    }

    public final void refreshIconState() {
        this.layout.refreshEndIconDrawableState();
    }
}
