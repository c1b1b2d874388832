/*
 * Holds one shared instance of this matcher; its zza throws for every character.
 */
package app.collect;

public final class NoneMatcher extends NamedCharMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    @Override
    public final boolean zza(char c) {
        throw null;
    }
}
