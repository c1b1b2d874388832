package messaging;

import android.view.View;

/**
 * Views of the dashboard layout: root, bottom navigation, fragment container and settings icon.
 */
public final class EndCompoundLayout {
    public final View root;
    public final View navigation;
    public final View container;
    public final View icon;
    public final int kind;

    /**
     * Plain holder; each view is set once at construction and never replaced.
     */
    public EndCompoundLayout(View root, View navigation, View container, View icon, int kind) {
        this.root = root;
        this.navigation = navigation;
        this.container = container;
        this.icon = icon;
        this.kind = kind;
    }
}
