package pdf.pagenumber.task;

/** The fonts the page numbers can be written in. */
public enum CheckElementView {
    /**
     * Each constant names one of the standard PDF Type 1 fonts.
     */
    HELVETICA, TIMES_ROMAN, HELVETICA_BOLD, TIMES_BOLD, HELVETICA_OBLIQUE, TIMES_ITALIC, COURIER, COURIER_BOLD
}
