/*
 * Subclass lists supply their count through computeSize and their index removal through removeAt,
 * because the final size() and remove(int) forward to those two; the int constructor argument is
 * ignored.
 */
package app.dispatch;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BaseSizedList
extends AbstractList
implements List, KMappedMarker {

    public BaseSizedList() {
    }

    public BaseSizedList(int ignored) {
    }

    public abstract int computeSize();

    public abstract Object removeAt(int index);

    @Override
    public final Object remove(int n) {
        return this.removeAt(n);
    }

    @Override
    public final int size() {
        return this.computeSize();
    }
}
