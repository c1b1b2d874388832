/*
 * A MapViewCollection that also implements Set; it delegates equals to zzds.b and hashCode to
 * zzds.a, passing itself as the first argument.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzds;

import java.io.Serializable;
import java.util.Set;

public final class FixedSetView extends MapViewCollection implements Set {
    
    @Override
    public final boolean equals(final Object o) {
        return zzds.b(this, o);
    }
    
    @Override
    public final int hashCode() {
        return zzds.a(this);
    }
    
    public FixedSetView(final int n, final Serializable serializable) {
        super(n, serializable);
    }
}
