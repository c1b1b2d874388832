package app.text;

/**
 * A styled run of text, as the char-array filters receive them beside the chars.
 */
public class Span {
}
