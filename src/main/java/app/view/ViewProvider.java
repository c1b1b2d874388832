package app.view;

import android.view.View;

/** Supplies the view that DispatchRunnable type 18 detaches from its parent. */
public interface ViewProvider {
    View getView();
}
