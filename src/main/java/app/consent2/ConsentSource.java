package app.consent2;

// Where the consent information comes from.
public final class ConsentSource {
    /**
     * Mutable, and null until something assigns the information.
     */
    public Object info;
}
