package app.listeners;

/**
 * Told when the suggestion list of a text element changes.
 */
public interface SuggestionsListener {
}
