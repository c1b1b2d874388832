package app.messaging;

import android.view.View;

/**
 * View holder for a bound layout: its root and up to five views in the order the screen looked
 * them up (kind 9 guide, 10 text scanner, 11 brush sheet, 12 merge card).
 */
public final class DocumentCardBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    /**
     * The meaning of each view slot depends on kind, so read kind before using any slot.
     */
    public final int kind;

    public DocumentCardBinding(View root, View firstView, View secondView, View thirdView, View fourthView, View fifthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.kind = kind;
    }
}
