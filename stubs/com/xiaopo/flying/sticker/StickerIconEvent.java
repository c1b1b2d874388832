// Stand-in for com.xiaopo.flying.sticker.StickerIconEvent (StickerView, JitPack only), which is not served
// here: the touch callbacks of a sticker's icon.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, Sticker sticker, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
