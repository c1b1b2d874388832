/*
 * Matches exactly one stored character by equality and prints itself with that character written
 * as a four-digit hex escape.
 */
package app.collect;

import helpers.SchemaBuilder;

public final class SingleCharMatcher extends BaseCharMatcher {
    public final char character;

    public SingleCharMatcher(char c) {
        character = c;
    }

    @Override
    public final String toString() {
        char[] arr = new char[]{'\\', 'u', 0, 0, 0, 0};
        char c = character;
        for (int i = 0; i < 4; i++) {
            arr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char)(c >> 4);
        }
        String hex = String.copyValueOf(arr);
        return SchemaBuilder.format("CharMatcher.is('", hex, "')");
    }

    @Override
    public final boolean zza(char ch) {
        return ch == character;
    }
}
