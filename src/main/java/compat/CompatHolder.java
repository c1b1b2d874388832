package compat;

/** Holds up to three values with a kind and a flag. */
public final class CompatHolder {
    /**
     * The values are stored as given, not copied.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public final boolean flag;

    public CompatHolder(Object first, Object second, Object third, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.flag = flag;
    }
}
