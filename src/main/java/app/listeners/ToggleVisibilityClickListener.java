/*
 * Shows or hides a container on each click and keeps the toggle button selected exactly while the
 * container is shown. A container that is INVISIBLE rather than GONE counts as hidden and is
 * shown.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public final class ToggleVisibilityClickListener implements View.OnClickListener {

    public final PageViewer viewer;
    public final LinearLayout container;
    public final MaterialButton toggleButton;

    public ToggleVisibilityClickListener(
            PageViewer viewer,
            LinearLayout container,
            MaterialButton toggleButton) {
        this.viewer = viewer;
        this.container = container;
        this.toggleButton = toggleButton;
    }

    @Override
    public void onClick(View view) {
        LinearLayout targetContainer = container;
        if (targetContainer.getVisibility() == View.VISIBLE) {
            toggleButton.setSelected(false);
            targetContainer.setVisibility(View.GONE);
        } else {
            toggleButton.setSelected(true);
            targetContainer.setVisibility(View.VISIBLE);
        }
    }
}
