package app.signature.ui;

/** Marks the screen that a PdfPageDialogFragment hands the chosen page to. */
public interface OnPageSelectedListener {
}
