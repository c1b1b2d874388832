package app.helper;

import app.dispatch.LambdaDispatcher;

/**
 * Options of a ConfigDialog: kind, whether it can be cancelled, and what receives the text the
 * user sends.
 */
public final class DialogConfig {
    public final int kind;
    public final boolean cancelable;
    /**
     * Not final. It is set after construction and is null until then.
     */
    public LambdaDispatcher callback;

    public DialogConfig(int kind, boolean cancelable) {
        this.kind = kind;
        this.cancelable = cancelable;
    }
}
