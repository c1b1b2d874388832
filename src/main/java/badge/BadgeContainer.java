/*
 * Hosts one BadgeView in a full-width frame and keeps it horizontally centered on anchorX at the
 * top edge. The constructor builds the badge's label TextView, indicator drawable, padding and
 * elevation from styled attributes, then adds the badge as the only child. When the badge reports
 * it has been hidden, the container notifies the owner's listener and then dismisses the owner.
 */
package badge;

import drawable.CheckElementView;
import drawable.TextElementView;

import outline.DrawableOutlineProvider;

import app.scan.listeners.StyleableIds;
import app.seekbar.SeekBarFadeListener;

import views.ViewCompatHelper2;
import views.ViewCompatCache;

import util.ArrayHashMap;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class BadgeContainer extends FrameLayout implements TextElementView {
    public final BadgeView badge;
    /**
     * Horizontal pixel position in this container that the badge's center is laid out on. It is
     * read only in onLayout, so a change shows only after a new layout pass.
     */
    public int anchorX;
    public final ArrayHashMap owner;

    public BadgeContainer(ArrayHashMap arrayHashMap, Context context, AttributeSet attributeSet, String str, int i, int i2) {
        super(context);
        this.owner = arrayHashMap;
        BadgeView badgeView = new BadgeView(context, attributeSet, 2130969146);
        badgeView.setVisibility(0);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.attrs, 2130969146, 2132018084);
        // Four density units are truncated to whole pixels and then doubled. For example, density
        // 2.625 gives 10, so 20 px. The result pads the label's sides, all four badge sides and
        // the indicator.
        int i4 = (int) (displayMetrics.density * 4.0f) * 2;
        int resourceId = obtainStyledAttributes.getResourceId(6, 2132018083);
        TextView textView = new TextView(context);
        badgeView.label = textView;
        textView.setPadding(i4, 0, i4, 0);
        badgeView.label.setTextAppearance(context, resourceId);
        badgeView.label.setGravity(17);
        badgeView.label.setText(str);
        badgeView.label.setMaxLines(1);
        badgeView.label.setSingleLine(true);
        badgeView.label.setTextDirection(5);
        // The label starts INVISIBLE and becomes visible only when the badge's onShown runs.
        badgeView.label.setVisibility(4);
        badgeView.setPadding(i4, i4, i4, i4);
        // updateLabel replaces the text set above with the prefixed form and fixes the square
        // badgeSize that the badge's measuring depends on.
        badgeView.updateLabel(str);
        badgeView.verticalOffset = i2;
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(1);
        CheckElementView checkElementView = new CheckElementView(colorStateList, i);
        badgeView.indicator = checkElementView;
        checkElementView.setCallback(badgeView);
        checkElementView.host = badgeView;
        checkElementView.padding = i4;
        // Elevation comes from attribute index 2 and defaults to eight density units.
        float dimension = obtainStyledAttributes.getDimension(2, displayMetrics.density * 8.0f);
        WeakHashMap weakHashMap = ViewCompatCache.viewMap;
        ViewCompatHelper2.setElevation(badgeView, dimension);
        badgeView.setOutlineProvider(new DrawableOutlineProvider(1, checkElementView));
        // The array is recycled only after every attribute read, because a TypedArray must not be
        // read after recycle.
        obtainStyledAttributes.recycle();
        this.badge = badgeView;
        // The layout params are WRAP_CONTENT in both directions with top-left gravity. The real
        // position is set in onLayout.
        addView(badgeView, new FrameLayout.LayoutParams(-2, -2, 51));
    }

    @Override // drawable.TextElementView
    public final void onShown() {
        Object listener = this.owner.listener;
    }

    @Override // drawable.TextElementView
    public final void onHidden() {
        ArrayHashMap arrayHashMap = this.owner;
        SeekBarFadeListener seekBarFadeListener = (SeekBarFadeListener) arrayHashMap.listener;
        if (seekBarFadeListener != null) {
            seekBarFadeListener.onHidden();
        }
        // The listener is told first and then the owner is dismissed. A null listener skips only
        // the notification.
        arrayHashMap.dismiss();
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        BadgeView badgeView = this.badge;
        // Subtracting half the badge width centers the badge on anchorX. For example, width 60 and
        // anchorX 100 place it from 70 to 130. Near an edge, the left can go negative or the right
        // can pass the container width.
        int measuredWidth = badgeView.getMeasuredWidth() / 2;
        int i5 = this.anchorX - measuredWidth;
        badgeView.layout(i5, 0, badgeView.getMeasuredWidth() + i5, badgeView.getMeasuredHeight());
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        measureChildren(i, i2);
        // Width takes the full size of the parent's spec whatever its mode. Height is exactly the
        // badge's measured height.
        setMeasuredDimension(View.MeasureSpec.getSize(i), this.badge.getMeasuredHeight());
    }
}
