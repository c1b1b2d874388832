package app.core;

/** File types of the network cache, with their file name endings. */
public enum TextElementView {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    /**
     * Includes the leading dot, so it is appended directly to a base name.
     */
    public final String extension;

    TextElementView(String extension) {
        this.extension = extension;
    }
}
