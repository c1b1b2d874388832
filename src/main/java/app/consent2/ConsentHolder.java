package app.consent2;

// Holds the consent information it was made with.
public final class ConsentHolder {
    /**
     * Set once in the constructor; the holder never replaces it.
     */
    public final Object info;

    public ConsentHolder(Object info) {
        this.info = info;
    }
}
