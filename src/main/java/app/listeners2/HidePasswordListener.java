/*
 * Switches a password field back to masked dots, showing the show icon (0) and removing the hide
 * icon (8) from the layout.
 */
package app.listeners2;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class HidePasswordListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText editText;

    public HidePasswordListener(ImageView imageView, ImageView imageView2, EditText editText) {
        this.showIcon = imageView;
        this.hideIcon = imageView2;
        this.editText = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.showIcon.setVisibility(0);
        this.hideIcon.setVisibility(8);
        this.editText.setTransformationMethod(new PasswordTransformationMethod());
        EditText editText = this.editText;
        // Puts the cursor at the end of the text, so with "abc" it sits at 3 and typing continues
        // after the last character.
        editText.setSelection(editText.getText().length());
    }
}
