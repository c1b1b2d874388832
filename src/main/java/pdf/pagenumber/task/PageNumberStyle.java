package pdf.pagenumber.task;

/** Page number text: "n", "n of N", "n/N", or the total-pages form. */
public enum PageNumberStyle {
    /**
     * For page 2 of 5, PG_ONLY gives "2" and PG_FORWARD_SLASH_TOTAL gives "2/5".
     */
    PG_ONLY, PG_AND_TOTAL_PG, PG_FORWARD_SLASH_TOTAL, TOTAL_PG
}
