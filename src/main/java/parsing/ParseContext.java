package parsing;

/**
 * What an AdParser is handed besides the JSON object; no parser reads from it yet.
 */
public interface ParseContext {
}
