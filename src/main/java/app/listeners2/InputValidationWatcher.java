/*
 * Watches a text field and, for each edit, sets a view's enabled state and stores the text, both
 * by mode. In mode 0 the target is the protect-PDF screen. Blank text shows a snackbar, other text
 * is saved as its selectedPath, and the given material-dialogs button is enabled only for
 * non-blank text. Any other mode writes the text into slot 0 of a String array target and toggles
 * a RelativeLayout the same way. onTextChanged sets the enabled state before afterTextChanged
 * stores the value.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;
import com.afollestad.materialdialogs.internal.MDButton;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.ProtectPdfActivity;

public final class InputValidationWatcher implements TextWatcher {

    /**
     * Picks the branch in both callbacks. Mode 0 expects a ProtectPdfActivity target and an
     * MDButton view; any other value expects a String[] target and a RelativeLayout view. A
     * mismatch fails with ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final View view;

    public InputValidationWatcher(int mode, View view, Object target) {
        this.mode = mode;
        this.view = view;
        this.target = target;
    }

    private final void ignoreChange(int start, int before, int count, CharSequence sequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        switch (mode) {

            case 0:

                // Text of only spaces, e.g. "   ", trims to empty and counts as blank. In that
                // case the selectedPath saved earlier is left unchanged.
                if (editable.toString().trim().equals("")) {
                    ProtectPdfActivity activity = (ProtectPdfActivity) target;
                    // Duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(
                            activity.activity.findViewById(android.R.id.content),
                            R.string.bad_input_pdf,
                            0
                    ).show();
                } else {
                    ProtectPdfActivity activity = (ProtectPdfActivity) target;
                    activity.selectedPath = editable.toString();
                }
                break;

            default:

                // Other modes store the latest text in a one-element holder array
                String text = editable.toString();
                ((String[]) target)[0] = text;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {

        switch (mode) {

            case 0:

                // Trimming first means "  a " enables the button and "   " disables it.
                boolean enabled = kotlin.text.StringsKt.trim((CharSequence) sequence.toString())
                        .toString()
                        .length() > 0;

                ((MDButton) view).setEnabled(enabled);
                break;

            default:

                boolean nameNotEmpty = sequence.toString().trim().length() > 0;
                ((RelativeLayout) view).setEnabled(nameNotEmpty);
        }
    }
}
