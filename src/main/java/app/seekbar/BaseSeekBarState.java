package app.seekbar;

/**
 * The seek bar's saved state, which DefaultSeekBarSavedState takes as it is.
 */
public abstract class BaseSeekBarState {
}
