package app.pdflib;

/**
 * A PDF name; DEFAULT is the name "Default".
 */
public final class NameObject {
    public static final NameObject DEFAULT = new NameObject("Default");
    /**
     * equals and hashCode are not overridden, so ObjectTable lookups match only the same instance,
     * such as DEFAULT.
     */
    public final String name;

    public NameObject(String name) {
        this.name = name;
    }
}
