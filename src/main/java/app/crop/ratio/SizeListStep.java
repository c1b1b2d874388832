package app.crop.ratio;

import java.util.List;

/**
 * Defines a step-style operation to manipulate a {@code List} of {@code Size} objects.
 */
public interface SizeListStep {

    /**
     * Processes the given list of {@code Size} objects according to some criteria or filter defined by this step.
     */
    public List apply(List input);
}
