// Stand-in for me.pqpo.smartcropperlib.view.CropImageView (SmartCropper fork, JitPack only), which is not served here.
// It shows the image with a four-corner crop frame whose corners can be dragged. The library's
// native edge scan is not available, so a new image starts with the frame on its whole area.
// crop() maps the framed quadrilateral onto an upright rectangle.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image under a draggable four-corner frame, drawn as cyan lines with a circle at each
 * corner. The attrs argument goes only to the superclass, so none of the library's XML attributes
 * are read. In the library, those attributes set the frame's colours, line widths, mask, guide
 * lines and magnifier. Here the line colour and width are fixed, and no mask, guide line or
 * magnifier is drawn.
 */
public class CropImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private Point[] cropPoints;
    private boolean dragLimit = true;
    private int dragging = -1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setColor(Color.CYAN);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        setFullImgCrop();
    }

    public Bitmap getCurrentDisplayingBitmap() {
        return bitmap;
    }

    public void setFullImgCrop() {
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    /** Corners in image pixels, clockwise from the top left. */
    public void setCropPoints(Point[] points) {
        cropPoints = new Point[4];
        for (int i = 0; i < 4; i++) {
            cropPoints[i] = new Point(points[i]);
        }
        invalidate();
    }

    public void setDragLimit(boolean dragLimit) {
        this.dragLimit = dragLimit;
    }

    /** True when there is an image and the four corners make a convex quadrilateral. */
    public boolean canRightCrop() {
        if (bitmap == null || cropPoints == null) {
            return false;
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = cropPoints[i];
            Point b = cropPoints[(i + 1) % 4];
            Point c = cropPoints[(i + 2) % 4];
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            int s = Long.signum(cross);
            if (s == 0 || (sign != 0 && s != sign)) {
                return false;
            }
            sign = s;
        }
        return true;
    }

    public Bitmap crop() {
        if (bitmap == null || cropPoints == null) {
            return null;
        }
        Point[] p = cropPoints;
        int width = (int) Math.max(Math.hypot(p[1].x - p[0].x, p[1].y - p[0].y), Math.hypot(p[2].x - p[3].x, p[2].y - p[3].y));
        int height = (int) Math.max(Math.hypot(p[3].x - p[0].x, p[3].y - p[0].y), Math.hypot(p[2].x - p[1].x, p[2].y - p[1].y));
        Bitmap out = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(new float[]{p[0].x, p[0].y, p[1].x, p[1].y, p[2].x, p[2].y, p[3].x, p[3].y}, 0,
                new float[]{0, 0, width, 0, width, height, 0, height}, 0, 4);
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** Turns the image by the given degrees (clockwise) and frames the whole turned image. */
    public void rotateBitmap(float degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageToCrop(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    private float[] toView(Point[] points) {
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = points[i].x;
            pts[2 * i + 1] = points[i].y;
        }
        getImageMatrix().mapPoints(pts);
        for (int i = 0; i < 4; i++) {
            pts[2 * i] += getPaddingLeft();
            pts[2 * i + 1] += getPaddingTop();
        }
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropPoints == null) {
            return;
        }
        float[] pts = toView(cropPoints);
        float radius = 4 * linePaint.getStrokeWidth();
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(pts[2 * i], pts[2 * i + 1], pts[2 * j], pts[2 * j + 1], linePaint);
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], radius, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropPoints == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] pts = toView(cropPoints);
                float best = 12 * linePaint.getStrokeWidth();
                dragging = -1;
                for (int i = 0; i < 4; i++) {
                    float d = (float) Math.hypot(pts[2 * i] - event.getX(), pts[2 * i + 1] - event.getY());
                    if (d < best) {
                        best = d;
                        dragging = i;
                    }
                }
                return dragging >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragging < 0) {
                    return false;
                }
                Matrix inverse = new Matrix();
                getImageMatrix().invert(inverse);
                float[] pt = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                inverse.mapPoints(pt);
                if (dragLimit) {
                    pt[0] = Math.max(0, Math.min(bitmap.getWidth(), pt[0]));
                    pt[1] = Math.max(0, Math.min(bitmap.getHeight(), pt[1]));
                }
                cropPoints[dragging].set(Math.round(pt[0]), Math.round(pt[1]));
                invalidate();
                return true;
            }
            default:
                dragging = -1;
                return true;
        }
    }
}
