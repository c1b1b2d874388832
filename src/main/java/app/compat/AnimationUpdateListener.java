/*
 * Forwards each frame of a ValueAnimator to one of several unrelated animated objects, chosen by
 * the kind given to the constructor. The target is stored untyped and cast inside
 * onAnimationUpdate according to kind, so each kind must be paired with an object of the matching
 * type or the first frame throws ClassCastException. Most branches read the animator's current
 * value as a Float. Kind 7 reads an Integer and kind 2 uses the elapsed fraction instead, so the
 * animator must be built with the value type its branch expects.
 */
package app.compat;

import viewsupport.ViewCompatCache;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate; every value other than 0 to 7 falls through to the
     * seek bar branch.
     */
    public final int kind;
    /**
     * The object the frames are applied to; its real type depends on kind and is only checked by
     * the casts.
     */
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object target = this.target;
        switch (kind) {
            // Passes the animated Float straight through to the layout's field; the range is
            // whatever the animator was given.
            case 0:
                ((TextInputLayout) target).G0.setExpansionFraction((Float) valueAnimator.getAnimatedValue());
                return;
            case 1:
                // Scales a 0..1 value to an 8-bit alpha, truncating: 0.5 gives 127.5, stored as
                // 127. Both drawables get the same alpha, and the host view is invalidated so they
                // redraw with it.
                int round = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                recycler.FastScrollIndicator scrollIndicator = (recycler.FastScrollIndicator) target;
                scrollIndicator.thumbDrawable.setAlpha(round);
                scrollIndicator.trackDrawable.setAlpha(round);
                scrollIndicator.hostView.invalidate();
                return;
            case 2:
                // Uses the fraction of elapsed time rather than the animated value, so progress
                // follows the timing whatever values the animator was set up with.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ((recycler.SwipeRecoveryAnimation) target).progress = animatedFraction;
                return;
            // Only asks the drawable to redraw; the drawable works out its own frame when drawn.
            case 3:
                ((drawables.AnimatingDrawable) target).invalidateSelf();
                return;
            case 4:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                shapes.ShapeBackgroundDrawable background = ((BottomSheetBehavior) target).i;
                // When the drawable is absent the frame does nothing.
                if (background != null) {
                    background.setProgress(floatValue);
                    return;
                }
                return;
            case 5:
                // Scales the text equally on both axes so it grows or shrinks without distortion.
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) target;
                textView.setScaleX(floatValue2);
                textView.setScaleY(floatValue2);
                return;
            case 6:
                // Every pulse drawable gets the same scale on both axes, a fixed maximum scale and
                // an alpha progress derived from the value; the host is then asked to redraw on
                // the next animation frame.
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                effects.PulseHostView hostView = (effects.PulseHostView) target;
                Iterator<pulse.PulseDrawable> it = ((ArrayList<pulse.PulseDrawable>) hostView.pulseDrawables).iterator();
                while (it.hasNext()) {
                    pulse.PulseDrawable next = it.next();
                    next.maxScale = 1.2f;
                    next.scaleX = floatValue3;
                    next.scaleY = floatValue3;
                    next.alphaProgress = animmath.Interpolation.lerp(0.0f, 1.0f, 0.19f, 1.0f, floatValue3);
                    next.invalidateSelf();
                }
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                hostView.postInvalidateOnAnimation();
                return;
            case 7:
                // The animator must produce Integer values here; each one becomes the tab strip's
                // horizontal scroll offset, with vertical offset fixed at 0.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ((TabLayout) target).scrollTo(intValue, 0);
                return;
            default:
                // The seek bar is reached through the animator object's view field, and the Float
                // is handed on as the animation position.
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((DiscreteSeekBar) ((seekbar.SeekBarAnimator) target).seekBarView).setAnimationPosition(floatValue4);
                return;
        }
    }
}
