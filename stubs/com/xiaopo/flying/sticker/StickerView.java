// Stand-in for com.xiaopo.flying.sticker.StickerView (StickerView, JitPack only), which is not served here.
// A frame that draws its stickers over its children. One finger drags the touched sticker, two
// fingers scale and turn it; the handled sticker gets a frame unless the view is locked or q is
// set. No corner icons are drawn.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class StickerView extends FrameLayout {
    /**
     * The library's listener has more callbacks (deleted, flipped, zoom finished, double tapped);
     * a pinch ends here as a drag finished.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);
    }

    public final ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker handlingSticker;
    /** Set for export: the handled sticker is drawn without its frame. */
    public boolean q;
    /** Set for export: the handled sticker is drawn without icons (there are none here). */
    public boolean z;

    private boolean locked;
    private boolean constrained;
    private OnStickerOperationListener onStickerOperationListener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY, lastDistance, lastAngle;
    private boolean moved;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** Adds the sticker in the middle, scaled to fit half the view; waits for layout when there is none yet. */
    public StickerView addSticker(final Sticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(() -> addSticker(sticker));
            return this;
        }
        float scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
        Sticker handling = handlingSticker;
        if (handling != null && !locked && !q) {
            float w = handling.getWidth();
            float h = handling.getHeight();
            float[] c = {0, 0, w, 0, w, h, 0, h};
            handling.getMatrix().mapPoints(c);
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], borderPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                handlingSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(downX, downY)) {
                        handlingSticker = stickers.get(i);
                        break;
                    }
                }
                if (handlingSticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                }
                invalidate();
                return handlingSticker != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker == null) {
                    return false;
                }
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    if (lastDistance > 0) {
                        float s = distance / lastDistance;
                        handlingSticker.getMatrix().postScale(s, s, midX, midY);
                    }
                    handlingSticker.getMatrix().postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                    moved = true;
                } else {
                    float x = event.getX();
                    float y = event.getY();
                    // Only the finger is kept inside the view here; the library moves the sticker
                    // itself back so its centre stays inside.
                    if (constrained) {
                        x = Math.max(0, Math.min(getWidth(), x));
                        y = Math.max(0, Math.min(getHeight(), y));
                    }
                    handlingSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    moved |= Math.hypot(x - downX, y - downY) > 8;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (handlingSticker != null && onStickerOperationListener != null) {
                    if (moved) {
                        onStickerOperationListener.onStickerDragFinished(handlingSticker);
                    } else {
                        onStickerOperationListener.onStickerClicked(handlingSticker);
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP: {
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            }
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
