/*
 * Builds its row in code: a 48dp navigation icon, a title that fills the remaining width, and two
 * 48dp frames that each hold an AppButton and start hidden. Screens set the title, show a frame
 * through its getter, and link the icon to an activity's back handling.
 */
package com.ixletra.name_signature.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's tool bar: a navigation icon, a title, and two optional buttons that stay hidden until a
 * screen shows them.
 */
public class AppToolBar extends LinearLayout {
    public final ImageView navButton;
    public final TextView titleView;
    public final FrameLayout optionalNav;
    public final FrameLayout optionalNav2;
    public final AppButton optionalNavButton;
    public final AppButton optionalNav2Button;

    public AppToolBar(Context context) {
        this(context, null);
    }

    public AppToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48dp in pixels for the current display; at density 2.0 this is 96 px, used for the icon
        // and both optional frames.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        navButton = new ImageView(context);
        navButton.setScaleType(ImageView.ScaleType.CENTER);
        addView(navButton, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Width 0 with weight 1 lets the title take whatever width the fixed squares leave.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        optionalNav = new FrameLayout(context);
        optionalNavButton = new AppButton(context);
        optionalNav.addView(optionalNavButton);
        // GONE rather than INVISIBLE, so a hidden frame takes no space in the row.
        optionalNav.setVisibility(GONE);
        addView(optionalNav, new LayoutParams(size, size));
        optionalNav2 = new FrameLayout(context);
        optionalNav2Button = new AppButton(context);
        optionalNav2.addView(optionalNav2Button);
        optionalNav2.setVisibility(GONE);
        addView(optionalNav2, new LayoutParams(size, size));
    }

    public void setToolbarTitle(String title) {
        titleView.setText(title);
    }

    public View getOptionalNav() {
        return optionalNav;
    }

    public View getOptionalNav2() {
        return optionalNav2;
    }

    /** The navigation icon goes back in the given activity. */
    public void setupBackButton(Activity activity) {
        // Calls onBackPressed on the given activity, which the listener keeps for as long as it is
        // set.
        navButton.setOnClickListener(v -> activity.onBackPressed());
    }
}
