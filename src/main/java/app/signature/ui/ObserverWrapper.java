package app.signature.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a function object to a LiveData Observer; equals and hashCode delegate to that function
 * so two wrappers around the same function count as the same observer.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final N9.l_2 source;

    public ObserverWrapper(N9.l_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final N9.l_2 getFunctionDelegate() {
        // Both kinds return the same delegate; kind only picks an identical branch.
        switch (this.kind) {
            case 0:
                return (B9.a_2) source;
            default:
                return (B9.a_2) source;
        }
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                ((B9.a_2) source).f(object);
                return;
            default:
                ((B9.a_2) source).f(object);
                return;
        }
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            case 0:
                // Compares against the other wrapper's delegate, not the wrapper itself, so
                // removeObserver works with a fresh wrapper around the same function.
                return object instanceof Observer && object instanceof FunctionAdapter
                        ? ((B9.a_2) source).equals(((FunctionAdapter) object).getFunctionDelegate())
                        : false;
            default:
                return object instanceof Observer && object instanceof FunctionAdapter
                        ? ((B9.a_2) source).equals(((FunctionAdapter) object).getFunctionDelegate())
                        : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((B9.a_2) source).hashCode();
            default:
                return ((B9.a_2) source).hashCode();
        }
    }
}
