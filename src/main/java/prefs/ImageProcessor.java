package prefs;

/**
 * Marks a holder that works on images for the preference screens.
 */
public interface ImageProcessor {
}
