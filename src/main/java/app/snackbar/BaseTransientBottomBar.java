package app.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.ContentViewCallback;

import app.helper.SnackbarManager;

/**
 * Bar shown at the bottom of its parent: view wraps the content, and managerCallback adds and
 * removes it when SnackbarManager shows or dismisses it.
 */
public abstract class BaseTransientBottomBar {
    public final ViewGroup parent;
    public final FrameLayout view;
    public int duration;
    public final SnackbarCallback managerCallback;

    public BaseTransientBottomBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        // The frame, not content, is what goes into and out of parent; content stays inside it.
        this.view = new FrameLayout(context);
        this.view.addView(content);
        // The manager holds the callback only weakly; as the library's bar layout does, the view
        // holds its bar, so that the bar lives while it is on screen and its timeout can dismiss it.
        this.view.setTag(this);
        this.managerCallback = new SnackbarCallback() {
            @Override
            public void show() {
                // show() can run again while the bar is up, and adding a view that already has a
                // parent throws.
                if (view.getParent() == null) {
                    // Full width, its own height, at the bottom edge.
                    parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
                // Reported on every show, including when the view was already attached.
                SnackbarManager.getInstance().onShown(this);
            }

            @Override
            public void dismiss(int event) {
                // The event code is not used here; every dismissal removes the view the same way.
                parent.removeView(view);
                // The manager hears of the dismissal only after the view is gone.
                SnackbarManager.getInstance().onDismissed(this);
            }
        };
    }
}
