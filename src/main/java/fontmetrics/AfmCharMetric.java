package fontmetrics;

import java.util.List;
import ligatures.LigatureEntry;

/** One character line of an AFM file. */
public final class AfmCharMetric {
    /**
     * Fields hold the AFM keys N (name), WX (width) and L (ligatures).
     */
    public String name;
    public float width;
    public List<LigatureEntry> ligatures;
}
