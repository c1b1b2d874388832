/*
 * A single shared map with no entries. AbstractMap builds every read from the empty entry set, and
 * its put throws UnsupportedOperationException.
 */
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty, read-only mapping. */
public final class EmptyMapping extends AbstractMap<String, String> {
    public static final EmptyMapping INSTANCE = new EmptyMapping();

    private EmptyMapping() {
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
        return Collections.emptySet();
    }
}
