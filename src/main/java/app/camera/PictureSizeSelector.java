package app.camera;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import app.request.ScanRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture sizes no larger than the size at the given index of the scanner's size list.
 */
public final class PictureSizeSelector implements SizeSelector {
    public final int index;
    public final ArrayList sizes;

    /**
     * sizes must hold ScanRequest entries, and index must be within its bounds.
     */
    public PictureSizeSelector(int index, ArrayList sizes) {
        this.index = index;
        this.sizes = sizes;
    }

    @Override
    public List<Size> select(List<Size> source) {
        // Throws IndexOutOfBoundsException for an index out of range.
        Size max = ((ScanRequest) sizes.get(index)).sizePair;
        // Keeps sizes within both bounds. For example, with a limit of 1920x1080, 1280x720 stays
        // but 1920x1440 goes. The result is empty if no size fits.
        return SizeSelectors.and(SizeSelectors.maxWidth(max.getWidth()), SizeSelectors.maxHeight(max.getHeight())).select(source);
    }
}
