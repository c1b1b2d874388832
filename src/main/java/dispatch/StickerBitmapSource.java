package dispatch;

/**
 * Base of the filter list (media.FilterOptionList); it brings no members of its own.
 */
public abstract class StickerBitmapSource {
}
