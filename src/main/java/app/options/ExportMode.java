/*
 * Declares two constants, PAGE_TO_JPG and EXTRACT_IMAGES, with ordinals 0 and 1.
 */
package app.options;

public enum ExportMode {
    PAGE_TO_JPG,
    EXTRACT_IMAGES
}
