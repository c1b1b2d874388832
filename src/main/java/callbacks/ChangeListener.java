package callbacks;

import android.util.Log;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Sticker operation listener of the sign-document screen (kind 5): the stickers need no extra
 * work, each operation is only logged.
 */
public final class ChangeListener implements StickerView.OnStickerOperationListener {
    public final int kind;
    public final Object target;

    public ChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        // All four operations log under the tag "SignDocument", so filtering by that tag shows
        // each one.
        Log.d("SignDocument", "onStickerAdded");
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        Log.d("SignDocument", "onStickerClicked");
    }

    @Override
    public void onStickerTouchedDown(Sticker sticker) {
        Log.d("SignDocument", "onStickerTouchedDown");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d("SignDocument", "onStickerDragFinished");
    }
}
