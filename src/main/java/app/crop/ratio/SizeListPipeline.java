package app.crop.ratio;

import java.util.ArrayList;
import java.util.List;

/**
 * List of {@code SizeListStep}s that are going to be executed in order. Can act as an ‘applyUntil this' or as an ‘applyNext'.
 */
public final class SizeListPipeline implements SizeListStep {

    /**
     * Must be assigned before apply is called.
     */
    public SizeListStep[] steps;
    public final int mode;

    /**
     * Mode 0 → Apply Each (Pipeline), any other mode → Apply Until (Conditional)
     */
    public SizeListPipeline(final int mode) {
        this.mode = mode;
    }

    public final List apply(final List sizes) {
        switch (mode) {
        case 0: {
            // Each step receives the previous step's output.
            List filtered = sizes;
            for (final SizeListStep step : steps) {
                filtered = step.apply(filtered);
            } return filtered;
        }
        default: {
            // Every step receives the original list. The first non-empty result wins. If all are
            // empty, the last result is returned. With no steps, a new empty list is returned.
            List filtered = null;
            for (final SizeListStep step : steps) {
                filtered = step.apply(sizes);
                if (!filtered.isEmpty()) break;
            } return filtered == null ? new ArrayList() : filtered;
        }
        }
    }
}
