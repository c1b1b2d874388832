package util;

/**
 * Enum constants kept as 1-based ints (enum unboxing): ordinal gives the 0-based ordinal back.
 */
public final class ActionTypes {
    public static int ordinal(int type) {
        return type - 1;
    }
}
