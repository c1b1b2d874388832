package toolbar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixletra.name_signature.views.AppToolBar;

/**
 * Sets up an AppToolBar's navigation icon for a screen.
 */
public final class ToolbarController {
    public final AppToolBar toolBar;
    public final Context context;
    /** Size in pixels for icons put on the tool bar's buttons (24dp). */
    public final int iconSize;

    public ToolbarController(AppToolBar toolBar, Context context) {
        this.toolBar = toolBar;
        this.context = context;
        // 24dp at the current display density is 72 px at density 3.0; the cast cuts any fraction.
        this.iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    /**
     * Shows iconRes as the navigation icon, tinted with iconColor unless it is -1, colours the
     * title with titleColor, and runs listener on a tap.
     */
    public void setNavigation(int iconRes, int titleColor, int iconColor, View.OnClickListener listener) {
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        // -1 keeps the drawable's own colours; -1 is also opaque white, so white can never be used
        // as a tint.
        if (icon != null && iconColor != -1) {
            // SRC_IN keeps the icon's shape and replaces its colours with iconColor.
            icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }
        toolBar.navButton.setImageDrawable(icon);
        toolBar.navButton.setOnClickListener(listener);
        toolBar.titleView.setTextColor(titleColor);
    }
}
