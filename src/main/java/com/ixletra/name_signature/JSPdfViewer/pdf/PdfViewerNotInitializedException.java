/*
 * Unchecked exception whose message reports that the PDF viewer is not initialized yet.
 */
package com.ixletra.name_signature.JSPdfViewer.pdf;

public final class PdfViewerNotInitializedException extends RuntimeException {
    public PdfViewerNotInitializedException() {
        super("Pdf Viewer not yet initialized!");
    }

}
