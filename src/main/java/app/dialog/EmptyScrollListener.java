/*
 * Scroll listener whose callback ignores every scroll change it is given.
 */
package app.dialog;

import android.view.View;

public final class EmptyScrollListener implements View.OnScrollChangeListener {
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
