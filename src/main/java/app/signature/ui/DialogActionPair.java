package app.signature.ui;

/**
 * Pairs a dialog listener with an index; both actions do nothing.
 */
public final class DialogActionPair {

    public final int index;
    public final j.m_2 listener;

    public DialogActionPair(final j.m_2 listener, int i) {
        this.index = i;
        this.listener = listener;
    }

    public final void onPrimary() {
    }

    public final void onSecondary() {
    }
}
