/*
 * Seek bar listener type that extends the DiscreteSeekBar progress listener with a start-of-touch
 * callback and a progress callback.
 */
package app.seekbar;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public interface SeekBarChangeListener extends DiscreteSeekBar.OnProgressChangeListener {

    void onStartTrackingTouch(DiscreteSeekBar seekBar);

    void onProgressChanged(DiscreteSeekBar seekBar, int progress);
}
