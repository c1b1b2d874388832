/*
 * Holds one integer constant, set to zero when the class loads.
 */
package app.scan.tasks;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Float.intBitsToFloat(1);
    }
}
