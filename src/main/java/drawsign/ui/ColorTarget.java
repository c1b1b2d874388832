package drawsign.ui;

/**
 * Records whether a color choice is for the pen or the background.
 */
public enum ColorTarget {
	BackgroundColor,
	PenColor
}
