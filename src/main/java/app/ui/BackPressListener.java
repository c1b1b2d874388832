/*
 * Click handler that routes a tap on its view to the activity's onBackPressed, so that view acts
 * like the system back button.
 */
package app.ui;

import android.view.View;

import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;

public final class BackPressListener implements View.OnClickListener {

    public final DisplaySelectedImageActivity activity;

    public BackPressListener(DisplaySelectedImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
