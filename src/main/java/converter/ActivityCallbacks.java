/*
 * One class serves three callback roles: it formats slider labels, creates a Firebase component,
 * and turns window insets into view padding. The int passed to the constructor is stored in mode,
 * and each callback switches on it. Within each callback, every branch produces the same result,
 * so mode picks a branch without changing the outcome. No state beyond mode is kept, so calls may
 * come in any order and nothing ties an instance to a single role.
 */
package converter;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.android.material.slider.LabelFormatter;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.ixletra.name_signature.doc2pdf.Excel2PdfActivity;
import com.ixletra.name_signature.doc2pdf.SignDoc2PdfActivity;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;
import com.ixletra.name_signature.imagetopdf.activities.CompleteActivity;
import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;
import com.ixletra.name_signature.imagetopdf.activities.PaintActivity;

/**
 * Implementing all three interfaces lets one small object be passed to any API that expects a
 * label formatter, a component factory or an insets listener.
 */
public final class ActivityCallbacks implements OnApplyWindowInsetsListener, LabelFormatter, ComponentFactory<Object> {
    /**
     * Fixed at construction and read by every callback; a value that no switch lists, such as 20,
     * takes each default branch.
     */
    public final int mode;

    public ActivityCallbacks(int mode) {
        this.mode = mode;
    }

    // Formats a fraction as a whole percentage
    @Override
    public final String getFormattedValue(float value) {
        // The fraction is scaled by 100 and cast to int, which truncates toward zero instead of
        // rounding: 0.456f becomes 45.6 and then "45", 1.0f gives "100", and -0.456f gives "-45".
        // No percent sign is appended, and every case returns the same expression.
        switch (mode) {
            case 4:
                return String.valueOf((int) (value * 100));
            case 5:
                return String.valueOf((int) (value * 100));
            case 6:
                return String.valueOf((int) (value * 100));
            case 7:
            // Case 7 shares this branch with any mode outside 4 to 9.
            default:
                return String.valueOf((int) (value * 100));
            case 8:
                return String.valueOf((int) (value * 100));
            case 9:
                return String.valueOf((int) (value * 100));
        }
    }

    /**
     * Every mode reaches the default branch, which hands the container straight to
     * FirebaseInstallationsRegistrar.a and returns its result unchanged as an Object.
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (mode) {
            case 7:
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }

    // Pads the view by the window insets
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Each branch fetches insets for the same type mask, copies their four edges into the
        // view's padding, and returns the insets object it received, so nothing is consumed here.
        switch (mode) {
            case 0: {
                int zeroValue = Excel2PdfActivity.zeroValue;
                Insets insets = windowInsets.getInsets(7);
                // setPadding overwrites all four sides, so any padding the layout gave this view
                // is replaced: insets of left 0, top 63, right 0 and bottom 126 leave the view
                // padded exactly 0, 63, 0 and 126.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 1: {
                int zeroValue = SignDoc2PdfActivity.zeroValue;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 2: {
                int defaultValue = CropDocument_Activity.defaultValue;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 3: {
                int[] flashIconIds = Scanner_Activity.flashIconIds;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            // Mode 7 has its own branch here, while the other two callbacks fold it into their
            // defaults.
            case 7: {
                int defaultValue = DrawSignActivity.initMarker;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 12: {
                int defaultIndex = ImageToPdfActivity.defaultIndex;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 13: {
                int initialIndex = CompleteActivity.INITIAL_INDEX;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 14: {
                int initialIndex = DisplaySelectedImageActivity.INITIAL_INDEX;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 15: {
                int defaultFlag = FilterActivity.DEFAULT_FLAG;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 16: {
                int defaultFlag = FilterImageActivity.DEFAULT_FLAG;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            case 17: {
                int defaultFlag = GalleryActivity.DEFAULT_STATE;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
            // Modes with no branch above, such as 4 to 6, 8 to 11 or 18, land here and get the
            // same padding.
            default: {
                int initialState = PaintActivity.DEFAULT_STATE;
                Insets insets = windowInsets.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsets;
            }
        }
    }
}
