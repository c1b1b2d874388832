package app.gallery;

import java.util.List;

/** The device images found by a scan, with their source. */
public final class ImageListResult {
    public final ImageListSource source;
    /**
     * A raw List, so the element type is not checked here.
     */
    public final List items;

    public ImageListResult(ImageListSource source, List items) {
        this.source = source;
        this.items = items;
    }
}
