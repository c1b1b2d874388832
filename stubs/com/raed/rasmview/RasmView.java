// Stand-in for com.raed.rasmview.RasmView (RasmView, com.raedapps:rasmview, not served here).
// A drawing surface: one finger draws with the context's brush. The pieces of RasmView the tree
// holds do the work: a stroke is painted into a stroke layer, joined with the drawing by
// ComponentContainer (kind 24), and kept as an app.dravazo step through the context's StateManager;
// the drawing is shown fitted into the view over the background colour by the app.drawing nodes.
package com.raed.rasmview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.binding.ViewModelFactoryProvider;
import app.dravazo.DrawBitmapOperation;
import app.drawing.CanvasNode;
import app.drawing.GroupNode;
import app.drawing.TransformNode;
import app.imageload.BrushConfig;
import app.messaging.ComponentContainer;
import drawing.HostContext;
import kotlin.Unit;

public class RasmView extends View {
    private final HostContext rasmContext = new HostContext();
    private final Matrix toView = new Matrix();
    private final Matrix toRasm = new Matrix();
    // The stroke being drawn: its layers, the drawer that joins them, and the area it touched
    private ViewModelFactoryProvider strokeLayers;
    private ComponentContainer strokeDrawer;
    private final Rect strokeArea = new Rect();
    private float lastX;
    private float lastY;

    public RasmView(Context context) {
        this(context, null);
    }

    public RasmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rasmContext.state.listeners.add((kotlin.jvm.functions.Function1<Object, Unit>) state -> {
            invalidate();
            return Unit.INSTANCE;
        });
    }

    public HostContext getRasmContext() {
        return rasmContext;
    }

    /** Shows the whole drawing again, fitted into the view. */
    public void resetTransformation() {
        // This stub has no zoom or pan of its own, so this only fits the drawing into the view
        // again; RasmView also undoes the user's gestures here.
        updateMatrices();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (rasmContext.bitmapHolder == null && w > 0 && h > 0) {
            rasmContext.bitmapHolder = new ViewModelFactoryProvider();
            rasmContext.bitmapHolder.value = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        updateMatrices();
    }

    private Bitmap rasm() {
        return (Bitmap) rasmContext.bitmapHolder.value;
    }

    private void updateMatrices() {
        toView.reset();
        if (rasmContext.bitmapHolder != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(getWidth() / (float) rasm().getWidth(), getHeight() / (float) rasm().getHeight());
            toView.setScale(scale, scale);
            toView.postTranslate((getWidth() - rasm().getWidth() * scale) / 2f, (getHeight() - rasm().getHeight() * scale) / 2f);
        }
        toView.invert(toRasm);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rasmContext.bitmapHolder == null) {
            return;
        }
        // while a stroke is drawn its output layer stands for the drawing
        Bitmap shown = strokeLayers != null ? (Bitmap) strokeLayers.outputBitmap : rasm();
        ArrayList<CanvasNode> layers = new ArrayList<>();
        layers.add(new TransformNode(rasmContext.currentValue, new Rect(0, 0, shown.getWidth(), shown.getHeight())));
        layers.add(new GroupNode(shown));
        GroupNode group = new GroupNode();
        group.value = layers;
        Matrix matrix = new Matrix(canvas.getMatrix());
        matrix.preConcat(toView);
        new TransformNode(matrix, group).draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rasmContext.bitmapHolder == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        toRasm.mapPoints(point);
        // Only one finger is followed: extra pointers fall to the default case and are ignored,
        // while RasmView turns two fingers into zoom, pan and rotation.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startStroke();
                lastX = point[0];
                lastY = point[1];
                // a tap leaves a dot
                drawSegment(point[0] + 0.01f, point[1]);
                return true;
            case MotionEvent.ACTION_MOVE:
                drawSegment(point[0], point[1]);
                return true;
            case MotionEvent.ACTION_UP:
                drawSegment(point[0], point[1]);
                endStroke();
                return true;
            default:
                return true;
        }
    }

    private void startStroke() {
        Bitmap rasm = rasm();
        BrushConfig config = rasmContext.brushConfig;
        strokeLayers = new ViewModelFactoryProvider();
        strokeLayers.baseBitmap = rasm;
        // an eraser cuts into a copy of the drawing; a pen paints on an empty layer
        strokeLayers.strokeBitmap = config.directDraw ? rasm.copy(Bitmap.Config.ARGB_8888, true)
                : Bitmap.createBitmap(rasm.getWidth(), rasm.getHeight(), Bitmap.Config.ARGB_8888);
        strokeLayers.outputBitmap = rasm.copy(Bitmap.Config.ARGB_8888, true);
        strokeDrawer = new ComponentContainer(strokeLayers, config);
        strokeArea.setEmpty();
    }

    /** Paints the segment from the last point into the stroke layer and joins it into the output. */
    private void drawSegment(float x, float y) {
        if (strokeLayers == null) {
            return;
        }
        Bitmap rasm = rasm();
        BrushConfig config = rasmContext.brushConfig;
        float width = Math.max(1f, config.size * 0.25f * Math.min(rasm.getWidth(), rasm.getHeight()));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        if (config.blur > 0f) {
            paint.setMaskFilter(new BlurMaskFilter(width * config.blur / 2f + 0.5f, BlurMaskFilter.Blur.NORMAL));
        }
        if (config.directDraw) {
            paint.setColor(Color.argb(Math.round(255 * config.opacity * config.flow), 0, 0, 0));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        } else {
            // the stroke's opacity is applied once when the layers are joined
            paint.setColor(rasmContext.penColor);
            paint.setAlpha(Math.round(config.flow * Color.alpha(rasmContext.penColor)));
        }
        new Canvas((Bitmap) strokeLayers.strokeBitmap).drawLine(lastX, lastY, x, y, paint);
        RectF bounds = new RectF(Math.min(lastX, x), Math.min(lastY, y), Math.max(lastX, x), Math.max(lastY, y));
        bounds.inset(-width, -width);
        Rect area = new Rect();
        bounds.roundOut(area);
        if (area.intersect(0, 0, rasm.getWidth(), rasm.getHeight())) {
            strokeDrawer.drawRegion(area);
            strokeArea.union(area);
        }
        lastX = x;
        lastY = y;
        invalidate();
    }

    /** Keeps the stroke as one step of the drawing's history. */
    private void endStroke() {
        Bitmap output = (Bitmap) strokeLayers.outputBitmap;
        strokeLayers = null;
        strokeDrawer = null;
        if (strokeArea.isEmpty()) {
            return;
        }
        Bitmap part = Bitmap.createBitmap(output, strokeArea.left, strokeArea.top, strokeArea.width(), strokeArea.height());
        rasmContext.state.update(new DrawBitmapOperation(part, new Rect(0, 0, part.getWidth(), part.getHeight()), new Rect(strokeArea)));
    }
}
