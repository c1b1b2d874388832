package geometry;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzf;

import java.util.ArrayList;
import java.util.List;

/**
 * Corner points of a recognised text box and the rectangle around them.
 */
public final class PointUtils {
    private PointUtils() {
    }

    /**
     * The box is left zza, top zzb, width zzc and height zzd, turned by zze degrees about its
     * top-left corner; the corners come clockwise from there.
     */
    public static List<Point> toPoints(zzf box) {
        // Example: box at (10, 20), width 100, height 50, 0 degrees gives (10,20), (110,20),
        // (110,70), (10,70).
        double radians = Math.toRadians(box.zze);
        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        Point topLeft = new Point(box.zza, box.zzb);
        // The int casts truncate toward zero, so corners of a turned box can be off by under a
        // pixel.
        Point topRight = new Point((int) (box.zza + box.zzc * cos), (int) (box.zzb + box.zzc * sin));
        Point bottomRight = new Point((int) (topRight.x - box.zzd * sin), (int) (topRight.y + box.zzd * cos));
        // Offset from topLeft by the same side vector, so the four points stay a parallelogram
        // after truncation.
        Point bottomLeft = new Point(topLeft.x + (bottomRight.x - topRight.x), topLeft.y + (bottomRight.y - topRight.y));
        List<Point> points = new ArrayList<>();
        points.add(topLeft);
        points.add(topRight);
        points.add(bottomRight);
        points.add(bottomLeft);
        return points;
    }

    public static Rect boundingRect(List<Point> points) {
        // An empty list keeps these start values and gives an inverted Rect.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (Point point : points) {
            left = Math.min(left, point.x);
            top = Math.min(top, point.y);
            right = Math.max(right, point.x);
            bottom = Math.max(bottom, point.y);
        }
        return new Rect(left, top, right, bottom);
    }
}
