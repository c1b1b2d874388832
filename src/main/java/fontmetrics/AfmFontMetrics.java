/*
 * Plain holder for the font-wide values and per-character metrics parsed from an AFM file.
 */
package fontmetrics;

import geometry.BoxBounds;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The values read from an AFM (Adobe font metrics) file. */
public final class AfmFontMetrics {
    public String fontName;
    public String familyName;
    public BoxBounds fontBox;
    public String encodingScheme;
    public String characterSet;
    public float capHeight;
    public float xHeight;
    public float ascender;
    public float descender;
    public float italicAngle;
    /**
     * Final and created here, so comment lines can be appended but the list itself never swapped.
     */
    public final List<String> comments = new ArrayList<>();
    public List<AfmCharMetric> charMetrics = new ArrayList<>();
    /**
     * Starts null, unlike the two lists, until it is set.
     */
    public Map<String, AfmCharMetric> charMetricsByName;
}
