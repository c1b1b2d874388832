package holders;

import android.view.View;

/**
 * A screen header's views; kind says which screen's header it is.
 */
public final class HeaderBinding {
    /**
     * kind tells the screens apart; title is the header's title view.
     */
    public final int kind;
    public final View title;

    public HeaderBinding(int kind, View title) {
        this.kind = kind;
        this.title = title;
    }
}
