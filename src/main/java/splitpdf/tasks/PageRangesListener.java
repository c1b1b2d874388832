/*
 * Callback that receives the updated list of page ranges when they change.
 */
package splitpdf.tasks;

import java.util.List;

public interface PageRangesListener {
    void onPageRangesChanged(List<model.PageRange> newRanges);
}
