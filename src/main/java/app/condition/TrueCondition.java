/*
 * A condition whose check passes every time, always returning true.
 */
package app.condition;

public final class TrueCondition implements Condition {
    @Override
    public final boolean check() {
        return true;
    }
}
