package imageutil;

import android.widget.ImageView;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;
import coil.size.Precision;
import coil.size.ViewSizeResolver;
import coil.target.ViewTarget;

public final class RequestChecks {
    private RequestChecks() {
    }

    /**
     * Whether a cached bitmap of a near size may stand in: INEXACT yes, EXACT no; AUTOMATIC only when
     * the size was not set by the caller and comes from the display, or from the target ImageView itself.
     */
    public static boolean allowInexactSize(ImageRequest request) {
        Precision precision = request.getPrecision();
        if (precision == Precision.EXACT) {
            return false;
        }
        if (precision == Precision.INEXACT) {
            return true;
        }
        // A null defined resolver means the caller set none, so the display size was filled in for
        // it.
        if (request.getDefined().getSizeResolver() == null
                && request.getSizeResolver() instanceof DisplaySizeResolver) {
            return true;
        }
        // Otherwise inexact is allowed only when the size is measured from the same ImageView that
        // shows the image, checked by identity.
        return request.getTarget() instanceof ViewTarget
                && request.getSizeResolver() instanceof ViewSizeResolver
                && ((ViewTarget<?>) request.getTarget()).getView() instanceof ImageView
                && ((ViewTarget<?>) request.getTarget()).getView() == ((ViewSizeResolver<?>) request.getSizeResolver()).getView();
    }
}
