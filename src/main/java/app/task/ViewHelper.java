package app.task;

import android.view.View;

/**
 * Binds the native ad layout included in the completion screen (slot 2 of its binding): like a
 * view binding's bind(View), it checks that the ad views the screen looks up are there.
 */
public class ViewHelper {
    public int kind;
    public View view;

    /**
     * Leaves kind at 0 and view null.
     */
    public ViewHelper() {
    }

    // Window insets helper for API 30 and above (CompositeHelper kind 16).
    public ViewHelper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * Fails at bind time instead of later, when the screen first uses a missing view.
     */
    public static void prepareView(View root) {
        // Each id is looked up in turn; the first one missing is named in the exception.
        int[] ids = {2131362979, 2131361917, 2131361911, 2131361912, 2131361909, 2131361908};
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                // getResourceName throws NotFoundException if the id is not among the app's
                // resources.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }
    }
}
