/*
 * Keeps a dialog button enabled only while the watched text holds at least one non-whitespace
 * character, re-checking on every text change.
 */
package app.scan.listeners;

import android.text.Editable;

import com.afollestad.materialdialogs.internal.MDButton;

public final class ButtonEnableTextWatcher implements android.text.TextWatcher {
    /**
     * Selects a branch in each callback; all branches of onTextChanged apply the same rule, so any
     * int value behaves alike.
     */
    public final int mode;
    public final MDButton button;

    public ButtonEnableTextWatcher(MDButton mDButton, int mode) {
        this.mode = mode;
        this.button = mDButton;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Trims before measuring, so "  " disables the button and " a " enables it; the before and
        // after callbacks make no change for any mode.
        switch (mode) {
            case 0:
                this.button.setEnabled(charSequence.toString().trim().length() > 0);
                return;
            case 1:
                this.button.setEnabled(charSequence.toString().trim().length() > 0);
                return;
            case 2:
                this.button.setEnabled(charSequence.toString().trim().length() > 0);
                return;
            default:
                this.button.setEnabled(charSequence.toString().trim().length() > 0);
                return;
        }
    }
}
