package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * The content a keyboard committed: its URI, description and optional link.
 */
public interface ContentInfoSource {
    /**
     * getInputContentInfo returns Object, so callers cast it themselves.
     */
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
