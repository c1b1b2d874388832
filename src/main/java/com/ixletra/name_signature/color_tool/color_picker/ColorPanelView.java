/*
 * Draws a filled circle of the current colour with a grey outline, sized to the view's smaller
 * side; setColor redraws it.
 */
package com.ixletra.name_signature.color_tool.color_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

/** A round swatch of one colour, with a thin grey border. */
public class ColorPanelView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Black until setColor is called.
     */
    private int color = Color.BLACK;

    public ColorPanelView(Context context) {
        this(context, null);
    }

    public ColorPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // One density-independent pixel in screen pixels, such as 2 px at density 2.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFF6E6E6E);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /** Shows the colour as #AARRGGBB in a toast. */
    public void showHint() {
        // %08X prints the 32-bit ARGB value as unsigned hex with leading zeros, so Color.RED shows
        // as "#FFFF0000".
        Toast.makeText(getContext(), String.format("#%08X", color), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pulls the radius in by the stroke width so the outline stays inside the view: 100x60 at
        // density 2 gives 30 - 2 = 28.
        float radius = Math.min(getWidth(), getHeight()) / 2f - borderPaint.getStrokeWidth();
        fillPaint.setColor(color);
        // The fill is drawn first so the border sits on top of its edge.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fillPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
    }
}
