package detect;

import com.ixletra.name_signature.signdocument.dataStorage.ElementType;

/**
 * A box or line found on the page image: origin, size and the kind of element detected there (null when none).
 */
public final class DetectedBox {
    public double x;
    public double y;
    public double width;
    public double height;
    public ElementType type;

    /**
     * All sizes start at 0 and type at null.
     */
    public DetectedBox() {
    }

    /**
     * type is left null; set it after construction when a kind was detected.
     */
    public DetectedBox(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
