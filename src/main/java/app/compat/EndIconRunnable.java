/*
 * A Runnable bound to a TextInputLayout. Kind 0 performs a click on the end-icon view reached
 * through o and then snaps that view's drawables to their current state. Any other kind calls
 * requestLayout on the layout's p.
 */
package app.compat;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconRunnable implements Runnable {
	public final int kind;
    public final TextInputLayout layout;

    public EndIconRunnable(TextInputLayout textInputLayout, int kind) {
    	this.kind = kind;
        this.layout = textInputLayout;
    }

    @Override
    public final void run() {
    	switch (kind) {
        case 0:
			final TextInputLayout textInputLayout = layout;
			View endIconView = textInputLayout.o.endIconView;
            endIconView.performClick();
            endIconView.jumpDrawablesToCurrentState();
			break;

        default:
			final TextInputLayout editTextOwner = layout;
			editTextOwner.p.requestLayout();
            break;
    }
    }
}
