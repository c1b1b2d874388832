package app.ui;

import android.view.View;

/** Holds the click listener that DispatchRunnable kind 10 calls later. */
public final class ClickHolder {
    /**
     * Fixed once built; the later call reaches this exact listener.
     */
    public final View.OnClickListener listener;

    public ClickHolder(View.OnClickListener listener) {
        this.listener = listener;
    }
}
