/*
 * Provides a drawing surface backed by an off-screen ARGB bitmap and a Canvas bound to it; strokes
 * are smoothed into a Path and painted into the bitmap with a pen paint or a CLEAR eraser paint. A
 * second finger switches to zoom mode, where touches pan and pinches go to a ScaleGestureDetector.
 * The translation and scale are applied in onDraw and inverted for drawing coordinates. Each
 * finished stroke saves a bitmap copy on the undo list and drops the redo list, and LiveData
 * fields publish zoom, undo and redo state.
 */
package com.ixletra.name_signature.custom;

import gestures.CancelListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import history.ActionItem;
import history.ActionStack;

/**
 * DrawingView provides an area where user can draw
 */
public class DrawingView extends View {
    // pointer tracked while panning with one finger
    public int activePointerId;
    // Bitmap to store drawing
    public Bitmap bitmap;
    /**
     * Draws into bitmap; setBitmap and onSizeChanged create a new canvas bound to the current
     * bitmap, and replaceBitmap rebinds it.
     */
    public Canvas canvas;
    /**
     * Stroke in progress, in bitmap coordinates; it is reset after each finished stroke.
     */
    public final Path strokePath;
    // default pen size
    public float penSize = 10;
    public final Paint strokePaint;
    // default eraser size
    public float eraserSize = 50;
    /**
     * Circle outlining the eraser at the last touch point, drawn only in eraser mode.
     */
    public final Path previewPath;
    // defines if we are in the pen-mode (false == erase)
    public boolean penMode;
    public final Paint bitmapPaint;
    /**
     * Last point accepted into the stroke, in bitmap coordinates; it is also the center of the
     * eraser outline.
     */
    public float lastY;
    public float lastX;
    /**
     * Kept separately because eraser mode makes the paint transparent; enablePen restores this
     * color.
     */
    public int penColor;
    final public Paint previewPaint;
    public final ActionStack actionStack = new ActionStack();
    /**
     * Painted under the bitmap on every frame, not into it, so pixels cleared by the eraser show
     * this color.
     */
    public int backgroundColor = 0;
    /**
     * TRUE sends touches to pan and zoom; a second finger or setZoomMode(true) sets it, and
     * fitToView and reset clear it.
     */
    final public MutableLiveData zoomState = new MutableLiveData(Boolean.valueOf(false));
    /**
     * Set to true after each stroke is saved and to false by reset and setImage; redoState is only
     * ever set to false in this class.
     */
    public final MutableLiveData undoState = new MutableLiveData(Boolean.valueOf(false));
    public final MutableLiveData redoState = new MutableLiveData(Boolean.valueOf(false));
    public final MutableLiveData bitmapLiveData = new MutableLiveData(Boolean.valueOf(false));
    /**
     * Turned off once a second finger is down, so a pinch does not also pan; it turns back on at
     * ACTION_UP.
     */
    public boolean dragEnabled = true;
    /**
     * Screen position = padding + translation + bitmap point * scaleFactor. fitToView animates
     * these fields through their setters by property name, so the setter names must stay as they
     * are.
     */
    public float drawingTranslationX = 0;
    public float drawingTranslationY = 0;
    public float scaleFactor = 1.f;
    /**
     * Previous positions of pointers 0 and 1, updated after every zoom-mode event; panning adds
     * the difference to the translation.
     */
    public final float[] touchX = new float[2];
    public final float[] touchY = new float[2];
    public final ScaleGestureDetector scaleDetector;


    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the action stack's lists are set up here
        actionStack.undoStack = new ArrayList<>();
        actionStack.redoStack = new ArrayList<>();
        scaleDetector = new ScaleGestureDetector(getContext(), new CancelListener(3, this));

        new Rect();
        strokePath = new Path();
        strokePaint = new Paint();
        previewPath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // penMode is still false at this point, so the paint starts with the eraser setup;
        // enablePen must be called before strokes draw in color.
        if (penMode) {
            strokePaint.setColor(Color.BLACK);
            strokePaint.setStrokeWidth(penSize);
        } else {
            strokePaint.setStrokeWidth(eraserSize);
        }

        penColor = Color.BLACK;
        backgroundColor = Color.WHITE;

        if (penMode)
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        else {
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            strokePaint.setColor(Color.TRANSPARENT);
        }

        {
            // Paint for the eraser outline
            previewPaint = new Paint();
            // The outline is a 4-pixel unfilled stroke in a fixed color, independent of the pen
            // color.
            previewPaint.setAntiAlias(true);
            previewPaint.setColor(Color.parseColor("#EA3C27"));
            previewPaint.setStyle(Paint.Style.STROKE);
            previewPaint.setStrokeJoin(Paint.Join.MITER);
            previewPaint.setStrokeWidth(4);
        }
    }

    /**
     * Plug the bitmap into the view
     * and assign the bitmap to canvas
     *
     * @param bitmap bitmap to copy into the view
     */
    public void setBitmap(Bitmap bitmap) {
        // A null argument is ignored. The copy is a mutable ARGB_8888 bitmap because a Canvas can
        // only draw into a mutable bitmap, and the caller's bitmap is left untouched;
        // postInvalidate also works off the UI thread.
        if (null != bitmap) {
            this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.canvas = new Canvas(this.bitmap);
            // Invalidates view
            postInvalidate();
        }
    }

    public float getPenSize() {
        return penSize;
    }

    public void setPenSize(float penSize) {
        // Changing the pen size also switches to pen mode.
        this.penSize = penSize;
        enablePen();
    }

    public float getEraserSize() {
        return eraserSize;
    }

    public void setEraserSize(float eraserSize) {
        this.eraserSize = eraserSize;
        // Changing the eraser size also switches to eraser mode.
        enableEraser();
    }

    public int getPenColor() {
        // Reads the paint, so in eraser mode this returns Color.TRANSPARENT rather than penColor.
        return strokePaint.getColor();
    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
        // Also kept in penColor, so later enablePen calls use it.
        strokePaint.setColor(penColor);
    }

    public void enablePen() {
        penMode = true;
        strokePaint.setColor(penColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(penSize);
        // SRC_OVER paints the color over existing pixels.
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        invalidate();
    }

    public void enableEraser() {
        penMode = false;
        strokePaint.setAntiAlias(false);
        strokePaint.setDither(false);
        strokePaint.setColor(Color.TRANSPARENT);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(eraserSize);
        // CLEAR makes every pixel under the stroke transparent, whatever the paint color.
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        invalidate();
    }

    /**
     * Calls every time the Drawing view gets a change
     * with new height and width.
     *
     * @param w    New Width
     * @param h    New Height
     * @param oldw Old Width
     * @param oldh Old Height
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An existing bitmap keeps its own size across resizes; only the canvas is recreated
        // around it.
        if (bitmap == null) {
            this.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        this.canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // farm some space around the contents for padding:
        canvas.clipRect(getPaddingStart(), getPaddingTop(), getWidth() - getPaddingRight(),// left, top, right,
                getHeight() - getPaddingBottom());// bottom

        // Padding plus pan moves the origin, then scaling makes one bitmap pixel scaleFactor
        // screen pixels; with padding 16, translation 100 and scale 2, bitmap x 10 lands at screen
        // x 136.
        canvas.translate(getPaddingStart() + drawingTranslationX, getPaddingTop() + drawingTranslationY);
        canvas.scale(scaleFactor, scaleFactor);

        // Clipping in bitmap coordinates makes the background fill only the picture's area. This
        // line reads bitmap before the null check below, so a bitmap must exist by the first draw.
        canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawColor(backgroundColor);

        // If bitmap is not null show this bitmap on canvas
        if (null != bitmap) {
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }

        // The eraser outline is drawn only in eraser mode, and the stroke path goes on top last.
        if (!penMode) {
            canvas.drawPath(previewPath, previewPaint);
        }
        canvas.drawPath(strokePath, strokePaint);
    }

    /**
     * Pans and zooms in zoom mode, otherwise draws with the current pen or eraser
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xx = event.getX();
        float yy = event.getY();

        // Any second finger turns zoom mode on, and it stays on after the fingers lift until
        // fitToView, reset or setZoomMode(false).
        if (event.getPointerCount() > 1) {
            zoomState.setValue(true);
        }

        Object zoomValue = zoomState.getValue();
        // An unset value reads as null, so only an explicit TRUE selects pan and zoom handling.
        if (Boolean.TRUE.equals(zoomValue)) {
            super.onTouchEvent(event);

            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 1) {
                return false;
            }
            // Two or more fingers go to the scale detector and block panning until the gesture
            // ends with ACTION_UP.
            if (event.getPointerCount() > 1) {
                dragEnabled = false;
                scaleDetector.onTouchEvent(event);
            } else if (dragEnabled) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Panning follows this pointer's id, so its index is looked up again on
                        // each move.
                        activePointerId = event.getPointerId(0);
                        break;
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        if (pointerIndex != -1) {
                            // Pans by how far the pointer moved since the last event: if touchX[0]
                            // was 100 and the pointer is now at 130, the translation grows by 30.
                            drawingTranslationX += event.getX(pointerIndex) - touchX[0];
                            drawingTranslationY += event.getY(pointerIndex) - touchY[0];
                        }
                        break;
                }
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                dragEnabled = true;
            }
            // Stored after the pan step, so the next event measures its move from here.
            touchX[0] = event.getX(0);
            touchY[0] = event.getY(0);
            if (event.getPointerCount() > 1) {
                touchX[1] = event.getX(1);
                touchY[1] = event.getY(1);
            }

            // Keeps part of the picture on screen after each move.
            clampTranslation();

            invalidate();
            return true;
        } else {
            // Get the coordinates of the touched points
            // Gets event of user's current touch action
            xx = (xx - drawingTranslationX) / scaleFactor;
            yy = (yy - drawingTranslationY) / scaleFactor;
            event.setLocation(xx, yy);

            {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new stroke starts at the touch point and records it as the last
                        // accepted point.
                        strokePath.reset();
                        strokePath.moveTo(xx, yy);
                        lastX = xx;
                        lastY = yy;
                        canvas.drawPath(strokePath, strokePaint);
                        invalidate();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = Math.abs(xx - lastX);
                        float dy = Math.abs(yy - lastY);
                        // Moves under 4 pixels on both axes are not added, which filters jitter;
                        // an accepted point adds a curve with the last point as control, ending at
                        // the midpoint, so last (10,10) and new (20,14) give quadTo(10,10,15,12).
                        if (dx >= 4 || dy >= 4) {
                            strokePath.quadTo(lastX, lastY, (xx + lastX) / 2, (yy + lastY) / 2);
                            lastX = xx;
                            lastY = yy;
                        }
                        // Each move paints the path into the bitmap right away.
                        canvas.drawPath(strokePath, strokePaint);
                        // In eraser mode the path is closed at the last point, painted, and
                        // restarted at the touch point, so clearing happens in short segments; the
                        // outline circle, of radius eraserSize / 2, follows the last point.
                        if (!penMode) {
                            strokePath.lineTo(lastX, lastY);
                            canvas.drawPath(strokePath, strokePaint);
                            strokePath.reset();
                            strokePath.moveTo(xx, yy);
                            previewPath.reset();
                            previewPath.addCircle(lastX, lastY, eraserSize / 2, Path.Direction.CW);
                        }
                        invalidate();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The stroke is finished at the last accepted point and painted before its
                        // result is saved.
                        strokePath.lineTo(lastX, lastY);
                        canvas.drawPath(strokePath, strokePaint);

                        // The undo entry is a full copy of the bitmap after the stroke, paired
                        // with an empty Rect.
                        ActionItem action1 = new ActionItem(
                                bitmap.copy(bitmap.getConfig(), bitmap.isMutable()),
                                new Rect());
                        Log.d("ActionStack", "Add getAction: " + action1);
                        // a new action drops the redo history
                        ArrayList redoStack = actionStack.redoStack;
                        // Before the redo list is cleared, each redo bitmap's allocation size is
                        // subtracted from allocatedBytes.
                        if (redoStack.size() > 0) {
                            for (ActionItem item : (ArrayList<ActionItem>) redoStack) {
                                actionStack.allocatedBytes -= (long) item.bitmap.getAllocationByteCount();
                            }
                            redoStack.clear();
                        }
                        actionStack.push(actionStack.undoStack, action1);
                        // Signals that undo is now possible.
                        undoState.setValue(true);
                        strokePath.reset();
                        invalidate();
                        return true;
                }
            }
            // Other actions are consumed without drawing.
            return true;
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // The color is filled into the drawing canvas, covering what it holds, and also set as the
        // View background; the backgroundColor field that onDraw paints is not changed.
        if (canvas == null) {
            canvas = new Canvas();
        }
        canvas.drawColor(color);
        super.setBackgroundColor(color);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers 250dp plus padding on each axis; resolveSize keeps an exact size from the parent
        // and caps at an AT_MOST limit, so density 2 with no padding asks for 500 by 500 pixels.
        float density = getResources().getDisplayMetrics().density;
        int prefBase = (int) (250 * density);

        int minw = prefBase + this.getPaddingStart() + this.getPaddingEnd();
        int w = resolveSize(minw, widthMeasureSpec);

        int minh = prefBase + this.getPaddingTop() + this.getPaddingBottom();
        int h = resolveSize(minh, heightMeasureSpec);

        setMeasuredDimension(w, h);
    }

    public void setZoomMode(boolean enabled) {
        zoomState.setValue(enabled);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getDrawingTranslationX() {
        return drawingTranslationX;
    }

    public void setDrawingTranslationX(float drawingTranslationX) {
        this.drawingTranslationX = drawingTranslationX;
        invalidate();
    }

    public float getDrawingTranslationY() {
        return drawingTranslationY;
    }

    public void setDrawingTranslationY(float drawingTranslationY) {
        this.drawingTranslationY = drawingTranslationY;
        invalidate();
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
        invalidate();
    }

    public void fitToView() {
        // Without a bitmap, one is made at the view size, or at 500 by 800 when the view has no
        // size yet.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(getWidth() == 0 ? 500 : getWidth(), getHeight() == 0 ? 800 : getHeight(), Bitmap.Config.ARGB_8888);
        }

        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();

        float availableWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        float scale;
        // A picture smaller on both axes grows until its height fills, then shrinks to the width
        // if that overflows; one larger on both axes uses the same rule to shrink. For example,
        // 1000x2000 in 500x800 gives 800/2000 = 0.4, and the resulting 400-pixel width fits.
        if (bitmapWidth < availableWidth && bitmapHeight < availableHeight) {
            scale = availableHeight / bitmapHeight;
            if (bitmapWidth * scale > availableWidth) {
                scale = availableWidth / bitmapWidth;
            }
        } else if (bitmapWidth > availableWidth && bitmapHeight > availableHeight) {
            scale = availableHeight / bitmapHeight;
            if (bitmapWidth * scale > availableWidth) {
                scale = availableWidth / bitmapWidth;
            }
        } else if (bitmapWidth > availableWidth && bitmapHeight < availableHeight) {
            scale = availableWidth / bitmapWidth;
        } else {
            scale = 1.0f;
        }

        // Centers on the full view size, padding included: a 500-wide view and a 400-wide scaled
        // picture give x 50.
        float centerX = (getWidth() - bitmap.getWidth() * scale) / 2.0f;
        float centerY = (getHeight() - bitmap.getHeight() * scale) / 2.0f;

        // Animated by property name through setScaleFactor and the translation setters, each of
        // which redraws.
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(this, "scaleFactor", scaleFactor, scale);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(this, "drawingTranslationX", drawingTranslationX, centerX);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(this, "drawingTranslationY", drawingTranslationY, centerY);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimator, translationXAnimator, translationYAnimator);
        animatorSet.start();

        // Leaves zoom mode, so the next touches draw again.
        zoomState.setValue(false);
    }


    /**
     * Keeps part of the scaled picture in view, using a margin of a sixth of the view size, for
     * example 100 pixels for a 600-wide view; bitmap must be set.
     */
    public void clampTranslation() {
        int scaledWidth = (int) (bitmap.getWidth() * scaleFactor);
        int scaledHeight = (int) (bitmap.getHeight() * scaleFactor);

        // getWidth() / 6 is integer division, done before the result becomes a float.
        float minVisibleWidth = getWidth() / 6;
        float minVisibleHeight = getHeight() / 6;

        // A picture narrower than the margin may move until half of it is off either side.
        if (scaledWidth < minVisibleWidth) {
            if (drawingTranslationX < -scaledWidth / 2) {
                drawingTranslationX = -scaledWidth / 2f;
            } else if (drawingTranslationX > getWidth() - scaledWidth / 2) {
                drawingTranslationX = getWidth() - scaledWidth / 2f;
            }
        } else {
            // Otherwise at least the margin stays visible: with width 600, scaled width 1200 and
            // translation -1150 only 50 pixels show, so the translation becomes 100 - 1200 =
            // -1100.
            if (drawingTranslationX > getWidth() - minVisibleWidth) {
                drawingTranslationX = getWidth() - minVisibleWidth;
            } else if (drawingTranslationX + scaledWidth < minVisibleWidth) {
                drawingTranslationX = minVisibleWidth - scaledWidth;
            }
        }

        // The same rules apply vertically.
        if (scaledHeight < minVisibleHeight) {
            if (drawingTranslationY < -scaledHeight / 2) {
                drawingTranslationY = -scaledHeight / 2f;
            } else if (drawingTranslationY > getHeight() - scaledHeight / 2) {
                drawingTranslationY = getHeight() - scaledHeight / 2f;
            }
        } else {
            if (drawingTranslationY > getHeight() - minVisibleHeight) {
                drawingTranslationY = getHeight() - minVisibleHeight;
            } else if (drawingTranslationY + scaledHeight < minVisibleHeight) {
                drawingTranslationY = minVisibleHeight - scaledHeight;
            }
        }
    }


    /** Back to a blank state: no history, no zoom or pan. */
    public void reset() {
        // Clears history and the view transform, but leaves the bitmap's pixels and the pen or
        // eraser mode as they are.
        actionStack.undoStack.clear();
        actionStack.redoStack.clear();
        actionStack.allocatedBytes = 0;
        undoState.setValue(false);
        redoState.setValue(false);
        zoomState.setValue(false);
        scaleFactor = 1.f;
        drawingTranslationX = 0;
        drawingTranslationY = 0;
        invalidate();
    }

    /**
     * Shows a mutable copy of the given image and starts a new history whose first entry is that
     * image, so undo can go back to it.
     */
    public void setImage(Bitmap image) {
        // A null image changes nothing.
        if (image == null) {
            return;
        }
        setBitmap(image);
        actionStack.undoStack.clear();
        actionStack.redoStack.clear();
        actionStack.allocatedBytes = 0;
        // The saved entry is its own copy, so later drawing into bitmap does not alter it;
        // undoState stays false even with this base entry on the stack.
        actionStack.push(actionStack.undoStack, new ActionItem(bitmap.copy(Bitmap.Config.ARGB_8888, true), new Rect()));
        undoState.setValue(false);
        redoState.setValue(false);
    }

    /** Drops the stroke in progress and the eraser outline; the picture is kept. */
    public void clearCanvas() {
        strokePath.reset();
        previewPath.reset();
        invalidate();
    }

    /** Same as clearCanvas: nothing half-drawn stays on screen. */
    public void clear() {
        clearCanvas();
    }

    /** Fits the image into the view and redraws. */
    public void refresh() {
        // fitToView only runs once the view has a size, because it divides the space inside the
        // padding by the bitmap size.
        if (getWidth() > 0 && getHeight() > 0) {
            fitToView();
        }
        invalidate();
    }

    /*
      Replaces the drawn bitmap with a mutable copy of the given one
      and recycles the given bitmap.
     */
    public void replaceBitmap(Bitmap bitmap) {
        // A null argument makes copy throw; the catch absorbs that and the current bitmap stays.
        try {
            this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            // Only an existing canvas is rebound; with none, onSizeChanged or setBitmap must
            // create one before strokes can draw.
            if (null != canvas)
                canvas.setBitmap(this.bitmap);

        } catch (Exception exception) {
        }

        // The given bitmap is recycled after copying, so callers must not use it afterwards.
        if (bitmap != null)
            bitmap.recycle();
        invalidate();
    }
}
