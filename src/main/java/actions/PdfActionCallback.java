package actions;

/** Told when a PDF export has been written. */
public interface PdfActionCallback {
    /**
     * No path or result is passed; the callback only learns that the export finished.
     */
    void onPdfExported();
}
