package converter;

import A5.E_2;

import X.q_2;
import X.y0_2;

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
 * One class serves many callbacks; mode picks the behaviour, though several methods ignore it.
 */
public final class ActivityCallbacks implements q_2, w4.d_2, T4.e_2 {
    public final int mode;

    public ActivityCallbacks(int mode) {
        this.mode = mode;
    }

    // Formats a fraction as a whole percentage
    @Override
    public final String a(float value) {
        switch (mode) {
            case 4:
                return String.valueOf((int) (value * 100));
            case 5:
                return String.valueOf((int) (value * 100));
            case 6:
                return String.valueOf((int) (value * 100));
            case 7:
            default:
                return String.valueOf((int) (value * 100));
            case 8:
                return String.valueOf((int) (value * 100));
            case 9:
                return String.valueOf((int) (value * 100));
        }
    }

    @Override
    public final Object o(E_2 componentContainer) {
        switch (mode) {
            case 7:
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }

    // Pads the view by the window insets
    @Override
    public final y0_2 j(View view, y0_2 windowInsets) {
        switch (mode) {
            case 0: {
                int zeroValue = Excel2PdfActivity.zeroValue;
                // Left, top, right and bottom padding come from fields a, b, c and d in that
                // order.
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 1: {
                int zeroValue = SignDoc2PdfActivity.zeroValue;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 2: {
                int defaultValue = CropDocument_Activity.defaultValue;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 3: {
                int[] flashIconIds = Scanner_Activity.flashIconIds;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 7: {
                int defaultValue = DrawSignActivity.defaultValue;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 12: {
                int defaultIndex = ImageToPdfActivity.defaultIndex;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 13: {
                int initialIndex = CompleteActivity.INITIAL_INDEX;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 14: {
                int initialIndex = DisplaySelectedImageActivity.INITIAL_INDEX;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 15: {
                int defaultFlag = FilterActivity.DEFAULT_FLAG;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 16: {
                int defaultFlag = FilterImageActivity.DEFAULT_FLAG;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            case 17: {
                int defaultFlag = GalleryActivity.DEFAULT_FLAG;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
            default: {
                int initialState = PaintActivity.INITIAL_STATE;
                N.f_2 insets = windowInsets.a.f(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return windowInsets;
            }
        }
    }
}
