/*
 * Names three display sizes: compact, medium and expanded, in that order.
 */
package app.scan.tasks;

public enum DisplaySize {
    COMPACT,
    MEDIUM,
    EXPANDED,
}
