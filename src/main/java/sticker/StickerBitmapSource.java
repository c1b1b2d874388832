package sticker;

import android.widget.Toast;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.ProtectPdfActivity;

/**
 * Error listener of the protect screen's PDF preview: a file that cannot be shown is reported.
 */
public final class StickerBitmapSource implements OnErrorListener {
    public final ProtectPdfActivity activity;

    public StickerBitmapSource(ProtectPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t) {
        // The stack trace goes to standard error; the user sees only the short toast.
        t.printStackTrace();
        Toast.makeText(activity, R.string.toast_cannot_retrieve_selected_file, Toast.LENGTH_SHORT).show();
    }
}
