/*
 * Makes the password field readable by applying HideReturnsTransformationMethod, and swaps the
 * icons so only the hide icon stays visible.
 */
package app.listeners2;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class RevealPasswordListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText editText;

    public RevealPasswordListener(ImageView imageView, ImageView imageView2, EditText editText) {
        this.showIcon = imageView;
        this.hideIcon = imageView2;
        this.editText = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.showIcon.setVisibility(8);
        this.hideIcon.setVisibility(0);
        this.editText.setTransformationMethod(new HideReturnsTransformationMethod());
        EditText editText = this.editText;
        // Moves the cursor to the end of the text, so with "secret" it sits at 6 and further
        // typing appends.
        editText.setSelection(editText.getText().length());
    }
}
