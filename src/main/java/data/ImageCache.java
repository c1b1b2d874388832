package data;

import java.util.ArrayList;

/**
 * The images handed between the image-to-PDF editor screens: the list being edited (images) and a
 * second copy (savedImages) that the filter screen empties when it opens.
 */
public final class ImageCache {
    /**
     * Static, so both lists outlive any one screen and keep their contents until a screen clears
     * them.
     */
    public static final ArrayList images = new ArrayList();
    public static final ArrayList savedImages = new ArrayList();
}
