/*
 * Leaf recognition element that passes its text, bounding box, corner points and language straight
 * to t_2 and holds no children.
 */
package textrecognition;

import M0.t_2;

import android.graphics.Rect;

import java.util.List;

public final class TextSymbolInfo extends t_2 {
    public TextSymbolInfo(String rawValue, Rect boundingBox, List cornerPoints, String recognizedLanguage) {
        super(rawValue, boundingBox, cornerPoints, recognizedLanguage);
    }
}
