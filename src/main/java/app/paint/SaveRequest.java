package app.paint;

/**
 * The answer of the paint screen's save dialog: whether the user accepted saving.
 */
public final class SaveRequest {
    /**
     * False by default, so an unanswered request counts as not accepted.
     */
    public boolean accepted;
}
