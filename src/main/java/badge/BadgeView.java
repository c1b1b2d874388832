/*
 * Draws an indicator drawable behind a square one-line text label. The indicator grows in when the
 * view is attached, and the label is revealed once the indicator is full size. updateLabel must
 * run before measuring, because onMeasure and onLayout size everything from badgeSize. Shown and
 * hidden notifications are passed up to the parent when the parent is also a TextElementView.
 */
package badge;

import drawable.AnimationRunnable;
import drawable.CheckElementView;
import drawable.TextElementView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class BadgeView extends ViewGroup implements TextElementView {
    public int badgeSize;
    public CheckElementView indicator;
    public TextView label;
    /**
     * Extra pixels added to the height in onMeasure, beyond the padding and the label square.
     */
    public int verticalOffset;

    public BadgeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // drawable.TextElementView
    public final void onShown() {
        // Making the label visible here ties its appearance to the end of the indicator's grow
        // animation.
        this.label.setVisibility(0);
        ViewParent parent = getParent();
        if (parent instanceof TextElementView) {
            ((TextElementView) parent).onShown();
        }
    }

    @Override // drawable.TextElementView
    public final void onHidden() {
        ViewParent parent = getParent();
        if (parent instanceof TextElementView) {
            ((TextElementView) parent).onHidden();
        }
    }

    public final void animateIn() {
        CheckElementView checkElementView = this.indicator;
        // A running animation and any pending frame are cancelled first, so an earlier shrink does
        // not keep driving scale.
        checkElementView.stop();
        AnimationRunnable animationRunnable = checkElementView.animationRunnable;
        checkElementView.unscheduleSelf(animationRunnable);
        checkElementView.shrinking = false;
        float scale = checkElementView.scale;
        if (scale < 1.0f) {
            checkElementView.growing = true;
            checkElementView.startScale = scale;
            // Duration scales with the distance left to full size. From scale 0.4 it is 0.6 × 250
            // = 150 ms, and from 0 it is the full 250 ms.
            checkElementView.duration = (int) ((1.0f - scale) * 250.0f);
            long uptimeMillis = SystemClock.uptimeMillis();
            checkElementView.startTime = uptimeMillis;
            // The first frame runs about 16 ms later. The scheduling reaches this view because
            // verifyDrawable accepts the indicator.
            checkElementView.scheduleSelf(animationRunnable, uptimeMillis + 16);
            return;
        }
        // The indicator is already at full scale, so the shown notification fires at once instead
        // of after an animation.
        BadgeView badgeView = checkElementView.host;
        if (badgeView != null) {
            badgeView.onShown();
        }
    }

    public final void updateLabel(String str) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The text gets a dash prefix before it is measured, so badgeSize covers the prefixed
        // string.
        String concat = "-" + str;
        TextView textView = this.label;
        textView.setText(concat);
        // AT_MOST with the screen size lets the label take its natural size, capped at the
        // display.
        textView.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, Integer.MIN_VALUE));
        // Taking the larger side makes the label square; for example, 48 × 30 gives 48.
        this.badgeSize = Math.max(textView.getMeasuredWidth(), textView.getMeasuredHeight());
        // Removing and re-adding the label is what installs the new square layout params.
        removeView(textView);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.badgeSize, this.badgeSize, 51);
        addView(textView, layoutParams);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
        // The indicator is drawn before the children, so the label sits on top of it.
        this.indicator.draw(canvas);
        super.dispatchDraw(canvas);
    }

    public CharSequence getValue() {
        return this.label.getText();
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animateIn();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.indicator.stop();
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int width = getWidth() - getPaddingRight();
        int height = getHeight() - getPaddingBottom();
        TextView textView = this.label;
        int i5 = this.badgeSize;
        int i6 = i5 + paddingLeft;
        int i7 = i5 + paddingTop;
        textView.layout(paddingLeft, paddingTop, i6, i7);
        // The indicator fills the whole padded content area, including the extra height added in
        // onMeasure. The label stays in the top-left badgeSize square.
        this.indicator.setBounds(paddingLeft, paddingTop, width, height);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        measureChildren(i, i2);
        int paddingRight = getPaddingRight() + getPaddingLeft() + this.badgeSize;
        int paddingBottom = getPaddingBottom() + getPaddingTop() + this.badgeSize;
        int i3 = this.badgeSize;
        // The extra height is (int)(badgeSize × 1.41 − badgeSize), halved by integer division,
        // plus verticalOffset. For example, badgeSize 40 gives (int)16.4 = 16, halved to 8. The
        // incoming specs do not affect this view's own size.
        setMeasuredDimension(paddingRight, (int) ((i3 * 1.41f) - i3) / 2 + paddingBottom + this.verticalOffset);
    }

    public void setValue(CharSequence charSequence) {
        // Unlike updateLabel, this adds no dash and does not recompute badgeSize, so the size
        // stays fitted to the earlier text.
        this.label.setText(charSequence);
    }

    @Override // android.view.View
    public final boolean verifyDrawable(Drawable drawable) {
        // Accepting the indicator lets its invalidations and scheduled frames reach this view.
        return drawable == this.indicator || super.verifyDrawable(drawable);
    }
}
