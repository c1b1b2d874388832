/*
 * Click listener that forwards a tap to the scanner activity's onBackPressed, so the view acts
 * like the system Back key.
 */
package app.listeners3;

import android.view.View;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

public final class BackPressListener implements View.OnClickListener {
    public final Scanner_Activity activity;

    public BackPressListener(Scanner_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
