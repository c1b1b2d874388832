/*
 * Matcher base whose toString always returns the fixed description that its constructor sets.
 */
package app.collect;

public abstract class NamedCharMatcher extends BaseCharMatcher {

    public final String description;

    public NamedCharMatcher() {
        description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return description;
    }
}
