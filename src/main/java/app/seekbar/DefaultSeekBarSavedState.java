/*
 * Concrete BaseSeekBarState subtype that adds no fields or behavior.
 */
package app.seekbar;

public final class DefaultSeekBarSavedState extends BaseSeekBarState {}
