package app.condition;

/**
 * Holds the condition screens ask before reading theme colours; by default it always holds.
 */
public final class ConditionChecker {
    public static Condition condition = new TrueCondition();

    private ConditionChecker() {
    }

    /**
     * Asks whichever condition is set now, so replacing the field changes every later check.
     */
    public static boolean check() {
        return condition.check();
    }
}
