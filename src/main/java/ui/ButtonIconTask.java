package ui;

import android.graphics.drawable.Drawable;
import android.widget.Button;

/**
 * Puts an icon of the given size at the start of a button, once the button is laid out.
 */
public final class ButtonIconTask implements Runnable {
    public final int size;
    public final Drawable icon;
    public final Button button;

    public ButtonIconTask(int size, Drawable icon, Button button) {
        this.size = size;
        this.icon = icon;
        this.button = button;
    }

    @Override
    public void run() {
        icon.setBounds(0, 0, size, size);
        button.setCompoundDrawables(icon, null, null, null);
    }
}
