package app.helper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/**
 * Kind 4 is one value of a toString helper's chain (value, then next); kind 6 stops a location
 * request's updates when its cancellation token fires.
 */
public final class ValueHolder implements OnTokenCanceledListener {
    public final int kind;
    public Object value;
    public Object next;
    public final Object target;
    public final Object callback;

    /**
     * The kind-4 form. target and callback are null, so onCanceled would throw on this object.
     */
    public ValueHolder(int kind, boolean unused) {
        this.kind = kind;
        this.target = null;
        this.callback = null;
    }

    /**
     * The kind-6 form. target must be a FusedLocationProviderClient and callback a
     * LocationCallback, or onCanceled throws on the cast.
     */
    public ValueHolder(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onCanceled() {
        ((FusedLocationProviderClient) target).removeLocationUpdates((LocationCallback) callback);
    }
}
