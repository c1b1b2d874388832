/*
 * A yes-or-no test that callers evaluate through check.
 */
package app.condition;

public interface Condition {
    boolean check();
}
