package app.helper;

import android.view.View;

/**
 * An included options panel: its root and its content container; kind says which screen's.
 */
public final class OptionsBinding {
    public final int kind;
    public final View container;
    public final View root;

    /**
     * Takes container first, then root. Both are View, so swapping them still compiles.
     */
    public OptionsBinding(int kind, View container, View root) {
        this.kind = kind;
        this.container = container;
        this.root = root;
    }
}
