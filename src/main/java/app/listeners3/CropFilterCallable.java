/*
 * Callable that applies one step, chosen by kind and index, to one of three activities, and always
 * returns Boolean.FALSE. Kind 0 rewrites the working bitmap of a CropDocument_Activity and kind 1
 * the preview bitmap of a FilterImageActivity, each chosen by filter index. Any other kind copies
 * one album's images from a GalleryActivity into its item list and marks which ones are selected.
 * Results are written into the target's fields, so callers read them from the activity, not from
 * the return value.
 */
package app.listeners3;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.imagetopdf.activities.FilterImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;

import app.album.GalleryImage;
import model.GalleryImage2;
import app.filter.FilterState;
import app.scan.listeners.AppSettings;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class CropFilterCallable implements Callable {

    /**
     * Selects the branch: 0 for the crop activity, 1 for the filter activity, anything else for
     * the gallery activity. The target must match, or the cast in call throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity target;
    /**
     * Filter index for kinds 0 and 1; album position in unusedList for the gallery branch.
     */
    public final int index;

    public CropFilterCallable(AppCompatActivity target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object call() {
        int index = this.index;
        AppCompatActivity target = this.target;
        switch (this.kind) {
            case 0:
                int requestCode = CropDocument_Activity.cropRequestCode;
                CropDocument_Activity cropDocumentActivity = (CropDocument_Activity) target;
                cropDocumentActivity.getClass();
                // Each filter reads the current bitmap and writes its result back to the same
                // field, so running two indexes in turn stacks their effects. Index 0 only
                // replaces cropTask with a new FilterState(0). Indexes 1 and 4 both use
                // applyFilterOne. Index 2 resets cropTask and then applies applyFilterTwo. An
                // index above 6 changes nothing.
                switch (index) {
                    case 0:
                        cropDocumentActivity.cropTask = new FilterState(0);
                        break;
                    case 1:
                        cropDocumentActivity.workingBitmap = AppSettings.applyFilterOne(cropDocumentActivity.workingBitmap);
                        break;
                    case 2:
                        cropDocumentActivity.cropTask = new FilterState(0);
                        cropDocumentActivity.workingBitmap = AppSettings.applyFilterTwo(cropDocumentActivity.workingBitmap);
                        break;
                    case 3:
                        try {
                            cropDocumentActivity.workingBitmap = AppSettings.applyFilterThree(cropDocumentActivity.workingBitmap);
                            break;
                        } catch (OutOfMemoryError e) {
                            // An OutOfMemoryError from applyFilterThree is swallowed here, leaving
                            // workingBitmap at its previous bitmap.
                            break;
                        }
                    case 4:
                        cropDocumentActivity.workingBitmap = AppSettings.applyFilterOne(cropDocumentActivity.workingBitmap);
                        break;
                    case 5:
                        cropDocumentActivity.workingBitmap = AppSettings.applyFilterFour(cropDocumentActivity.workingBitmap);
                        break;
                    case 6:
                        cropDocumentActivity.workingBitmap = AppSettings.applyFilterFive(cropDocumentActivity.workingBitmap);
                        break;
                }
                return Boolean.FALSE;
            case 1:
                int defaultFlag = FilterImageActivity.DEFAULT_FLAG;
                FilterImageActivity filterImageActivity = (FilterImageActivity) target;
                filterImageActivity.getClass();
                // Same index mapping as the crop branch, applied to previewBitmap and filterTask.
                // Here an OutOfMemoryError from applyFilterThree propagates to the caller.
                switch (index) {
                    case 0:
                        filterImageActivity.filterTask = new FilterState(0);
                        break;
                    case 1:
                        filterImageActivity.previewBitmap = AppSettings.applyFilterOne(filterImageActivity.previewBitmap);
                        break;
                    case 2:
                        filterImageActivity.filterTask = new FilterState(0);
                        filterImageActivity.previewBitmap = AppSettings.applyFilterTwo(filterImageActivity.previewBitmap);
                        break;
                    case 3:
                        filterImageActivity.previewBitmap = AppSettings.applyFilterThree(filterImageActivity.previewBitmap);
                        break;
                    case 4:
                        filterImageActivity.previewBitmap = AppSettings.applyFilterOne(filterImageActivity.previewBitmap);
                        break;
                    case 5:
                        filterImageActivity.previewBitmap = AppSettings.applyFilterFour(filterImageActivity.previewBitmap);
                        break;
                    case 6:
                        filterImageActivity.previewBitmap = AppSettings.applyFilterFive(filterImageActivity.previewBitmap);
                        break;
                }
                return Boolean.FALSE;
            default:
                GalleryActivity galleryActivity = (GalleryActivity) target;
                Iterator it = ((ArrayList) ((GalleryImage) galleryActivity.unusedList.get(index)).images).iterator();
                while (it.hasNext()) {
                    GalleryImage2 image = (GalleryImage2) it.next();
                    // Each image of the chosen album gets selected set by whether selectedImages
                    // contains it. It is then appended to allItems, after whatever allItems
                    // already holds.
                    image.selected = galleryActivity.selectedImages.contains(image);
                    galleryActivity.allItems.add(image);
                }
                return Boolean.FALSE;
        }
    }
}
