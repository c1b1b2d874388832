package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Keyboard-committed content held in the platform's InputContentInfo (API 25 and above). */
public final class PlatformInputContent {
    public final InputContentInfo info;

    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25, so callers must check the version before
        // constructing this.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
