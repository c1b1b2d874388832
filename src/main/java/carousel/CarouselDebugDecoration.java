/*
 * Draws debug lines over a RecyclerView driven by a CarouselLayoutManager. For each stored segment
 * it sets the paint colour and draws one line, vertical at x 0 or horizontal at y 0 depending on
 * the manager's G0() result, between two values read from its q field. The segment list is created
 * empty and unmodifiable.
 */
package carousel;

import M0.T_2;

import N.d_2;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends T_2 {

    public final Paint paint;
    public final List<CheckElementView> segments;

    public CarouselDebugDecoration() {
        this.paint = new Paint();
        this.segments = Collections.unmodifiableList(new ArrayList());
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void h(Canvas canvas, RecyclerView recyclerView) {
        // Stroke width is re-read from a dimension resource on every draw, replacing the 5.0 set
        // in the constructor.
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(2131166939));
        for (CheckElementView segment : this.segments) {
            segment.getClass();
            this.paint.setColor(d_2.b(-65281, 0.0f, -16776961));
            // These casts require the RecyclerView's layout manager to be a CarouselLayoutManager;
            // any other type throws ClassCastException.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).G0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.d(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.a(), this.paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.b(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c(), 0.0f, this.paint);
            }
        }
    }
}
