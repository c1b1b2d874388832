/*
 * Masks a password field again: the show icon is made visible (0), the hide icon gone (8), and a
 * PasswordTransformationMethod replaces any plain-text display.
 */
package app.listeners2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class HidePasswordConfirmListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText editText;
    public final EditText linkedEditText;

    public HidePasswordConfirmListener(ImageView imageView, ImageView imageView2, EditText editText, EditText editText2) {
        this.showIcon = imageView;
        this.hideIcon = imageView2;
        this.editText = editText;
        this.linkedEditText = editText2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.showIcon.setVisibility(0);
        this.hideIcon.setVisibility(8);
        this.editText.setTransformationMethod(new PasswordTransformationMethod());
        // The cursor is placed after the last character, for example at 6 for a six-character
        // password, since swapping the transformation method can move it.
        this.editText.setSelection(this.editText.getText().length());
    }
}
