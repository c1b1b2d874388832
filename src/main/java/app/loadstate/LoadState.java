package app.loadstate;

/** State of an image load: a BitmapState with the result, or one of the PlaceholderState values. */
public abstract class LoadState {
}
