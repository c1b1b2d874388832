/*
 * Subclass sets supply their count through computeSize, because the final size() forwards to it;
 * the int constructor argument is ignored.
 */
package app.dispatch;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseSizedSet
extends AbstractSet
implements Set, KMappedMarker {

    public BaseSizedSet() {
    }

    public BaseSizedSet(int ignored) {
    }

    public abstract int computeSize();

    @Override
    public final int size() {
        return this.computeSize();
    }
}
