/*
 * Declares an empty final class with no fields or methods.
 */
package app.listeners2;

public final class UnusedPlaceholder {
}
