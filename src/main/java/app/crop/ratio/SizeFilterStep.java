package app.crop.ratio;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listeners3.SizeOption1Listener;
import app.listeners3.SizeOption2Listener;
import app.listeners3.SizeOption3Listener;

/**
 * {@code SizeListStep} implementations that filter or generate a {@code List} of {@code Size}s according to its criteria or configuration.
 */
public final class SizeFilterStep implements SizeListStep {

    /**
     * Holds a SizeMatcher for kind 0, or the listener whose class matches kind; a wrong type fails
     * at the cast.
     */
    public Object source;
    public final int kind;

    /**
     * Mode 0 → matcher, 1, 2 and other modes → the size option held by the listener.
     */
    public SizeFilterStep(final int kind, final View.OnClickListener listener) {
        this.kind = kind;
        this.source = listener;
    }

    /**
     * Matcher mode; the {@code SizeMatcher} is expected in {@code source}.
     */
    public SizeFilterStep() {
        // source stays null here and must be set to a SizeMatcher before apply.
        this.kind = 0;
    }

    /**
     * {@inheritDoc}
     */
    public final List apply(final List sizes) {
        switch (this.kind) {
        case 0: {
            // Keeps matching sizes in input order; empty input gives a new empty list.
            final List result = new ArrayList();
            for (final Size size : ((List<Size>) sizes)) {
                if (((SizeMatcher) source).matches(size)) {
                    result.add(size);
                }
            }
            return result;
        }
        case 1: {
            // Kinds 1, 2 and above ignore the input and return a one-element list holding the
            // listener's size at index 1, 2 or 3.
            final SizeOption1Listener listener = (SizeOption1Listener) source;
            return Collections.singletonList(listener.sizes.get(1).size);
        }
        case 2: {
            final SizeOption2Listener listener = (SizeOption2Listener) source;
            return Collections.singletonList(listener.sizes.get(2).size);
        }
        default: {
            final SizeOption3Listener listener = (SizeOption3Listener) source;
            return Collections.singletonList(listener.sizes.get(3).size);
        }
        }
    }
}
