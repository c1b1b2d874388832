/*
 * Returning false from onCreateActionMode cancels the selection action mode before it starts, so
 * no menu appears; the remaining callbacks are never reached for it and do nothing.
 */
package app.listeners;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Keeps the text selection menu (copy, paste, ...) off the element views.
 */
public final class SelectionActionCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // False here aborts the action mode.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
