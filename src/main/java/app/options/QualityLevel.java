/*
 * Declares three constants, Low, Medium and High, with ordinals 0, 1 and 2.
 */
package app.options;

public enum QualityLevel {
    Low,
    Medium,
    High
}
