// Stand-in for M0.t_2, the R8 name of ML Kit's Text.TextBase (text, box, corner points, language) in the
// older text-recognition release this copy was made from; the served one is package-private and takes a Matrix.
package M0;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class t_2 {

    public final String text;
    public final Rect boundingBox;
    public final Point[] cornerPoints;
    public final String recognizedLanguage;

    public t_2(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = (Point[]) cornerPoints.toArray(new Point[0]);
        this.recognizedLanguage = recognizedLanguage;
    }
}
