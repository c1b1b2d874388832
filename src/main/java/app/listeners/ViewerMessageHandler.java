/*
 * Messages are handled on the main thread, whatever thread sends them; only message 1 has an
 * effect.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;

/**
 * Main-thread handler of the document screen; message 1 hides the page indicator again.
 */
public final class ViewerMessageHandler extends Handler {
    public final FASDocumentViewer viewer;

    public ViewerMessageHandler(FASDocumentViewer viewer) {
        // Binding to the main looper is what makes touching the view in handleMessage allowed from
        // any sender's thread.
        super(Looper.getMainLooper());
        this.viewer = viewer;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored.
        if (msg.what == 1) {
            View indicator = this.viewer.findViewById(R.id.pager_indicator_container);
            // The container may be absent from the current layout, so a null result is skipped.
            if (indicator != null) {
                indicator.setVisibility(View.GONE);
            }
        }
    }
}
