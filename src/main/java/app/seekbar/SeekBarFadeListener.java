/*
 * Animation listener tied to one DiscreteSeekBar. When an animation ends, it halts and repaints an
 * AnimatedDrawable read from that seek bar; the start callback does nothing.
 */
package app.seekbar;

import indicator.AnimatedDrawable;
import indicator.AnimationListener;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class SeekBarFadeListener implements AnimationListener {
    public final DiscreteSeekBar seekBar;

    public SeekBarFadeListener(DiscreteSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onAnimationStart() {}

    // Stops the drawable's scheduled animation and redraws it
    @Override
    public final void onAnimationEnd() {
        AnimatedDrawable drawable = this.seekBar.m;
        drawable.running = false;
        drawable.pending = false;
        // Removing animationRunnable from the schedule means no further animation step fires after
        // the end.
        drawable.unscheduleSelf(drawable.animationRunnable);
        drawable.invalidateSelf();
    }
}
