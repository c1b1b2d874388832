package export;

/** A PDF export: the screen that started it (context) and the file it writes (outputFile). */
public final class PdfExportJob {
    public final Object context;
    public final Object outputFile;

    /**
     * Both values are held as Object, and readers cast them to the types they expect.
     */
    public PdfExportJob(Object context, Object outputFile) {
        this.context = context;
        this.outputFile = outputFile;
    }
}
