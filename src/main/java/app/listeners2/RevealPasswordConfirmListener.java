/*
 * Reveals a masked password: the show icon is hidden (8), the hide icon is shown (0), and
 * HideReturnsTransformationMethod makes the typed characters readable.
 */
package app.listeners2;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class RevealPasswordConfirmListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText editText;
    public final EditText linkedEditText;

    public RevealPasswordConfirmListener(ImageView imageView, ImageView imageView2, EditText editText, EditText editText2) {
        this.showIcon = imageView;
        this.hideIcon = imageView2;
        this.editText = editText;
        this.linkedEditText = editText2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.showIcon.setVisibility(8);
        this.hideIcon.setVisibility(0);
        this.editText.setTransformationMethod(new HideReturnsTransformationMethod());
        // Keeps the cursor after the last character, for example at 8 for an eight-character
        // password, as changing the transformation method can move it.
        this.editText.setSelection(this.editText.getText().length());
    }
}
