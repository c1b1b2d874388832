/*
 * Adapts a Kotlin one-argument function into an androidx Observer, so each value delivered to
 * onChanged is passed straight to the wrapped function. As a FunctionAdapter it exposes that
 * function as its delegate, and both equals and hashCode are based on the delegate. Two wrappers
 * around the same function therefore compare equal. The kind field picks a switch branch, but
 * every branch shown does the same thing.
 */
package app.signature.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Branch selector read by every override; 0 and any other value follow identical code.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 source;

    public ObserverWrapper(kotlin.jvm.functions.Function1 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return source;
            default:
                return source;
        }
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                source.invoke(object);
                return;
            default:
                source.invoke(object);
                return;
        }
    }

    @Override
    public final boolean equals(Object object) {
        switch (this.kind) {
            case 0:
                // True only for an object that is both an Observer and a FunctionAdapter whose
                // delegate equals this function; any other object, including null, gives false.
                return object instanceof Observer && object instanceof FunctionAdapter
                        ? source.equals(((FunctionAdapter) object).getFunctionDelegate())
                        : false;
            default:
                return object instanceof Observer && object instanceof FunctionAdapter
                        ? source.equals(((FunctionAdapter) object).getFunctionDelegate())
                        : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Kept consistent with equals: wrappers that are equal through the same delegate
                // also hash the same.
                return source.hashCode();
            default:
                return source.hashCode();
        }
    }
}
