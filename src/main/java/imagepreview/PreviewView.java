package imagepreview;

import android.content.Context;
import android.view.View;

/**
 * A preview that redraws once per batch of requested updates: updatePending stays set until the
 * refresh runs.
 */
public abstract class PreviewView extends View {
    public boolean updatePending;

    public PreviewView(Context context) {
        super(context);
    }

    /**
     * Runs the batched redraw; updatePending stays set until then.
     */
    public abstract void refresh();
}
