package ligatures;

/** A ligature of a character metric. */
public final class LigatureEntry {
    /**
     * Set once at construction; no range is checked here.
     */
    public final int kind;

    public LigatureEntry(int kind) {
        this.kind = kind;
    }
}
