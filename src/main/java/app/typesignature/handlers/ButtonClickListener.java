package app.typesignature.handlers;

import android.view.Gravity;

import com.google.android.material.button.MaterialButton;
import com.ixletra.name_signature.typesignature.TypeSignatureActivity;

/**
 * Style toggles of the typed signature. Kind 0 bold, 1 italic, 2 underline: the preview is
 * restyled from the three bold/italic/underline buttons. Kind 3, 4, 5: the preview text is
 * centred, aligned left or aligned right while the button is checked.
 */
public final class ButtonClickListener implements MaterialButton.OnCheckedChangeListener {
    public final TypeSignatureActivity activity;
    public final int kind;

    public ButtonClickListener(TypeSignatureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(MaterialButton button, boolean isChecked) {
        TypeSignatureActivity activity = this.activity;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // All three toggles are read each time, not just the changed one, so the style
                // never depends on which toggle fired.
                activity.applyTextStyle(activity.getBinding().colorPickerButtonRe.isChecked(),
                        activity.getBinding().colorPickerButtonBlu.isChecked(),
                        activity.getBinding().colorPickerButtonGrey.isChecked());
                return;
            default:
                // Unchecking changes nothing; the alignment stays until another of kinds 3 to 5 is
                // checked.
                if (isChecked) {
                    // Any kind above 4 aligns to the end; START and END follow layout direction,
                    // so in right-to-left text start is the right side.
                    int gravity = kind == 3 ? Gravity.CENTER : kind == 4 ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.END | Gravity.CENTER_VERTICAL;
                    activity.getBinding().toolbarTitle.setGravity(gravity);
                }
        }
    }
}
