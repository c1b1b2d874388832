/*
 * Adapts a Kotlin function to a LiveData observer: onChanged hands each emitted value to the
 * function and discards its result.
 */
package app.watermark;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that passes each new value to a function (kind 2).
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Function1<Object, Object> function;
    /**
     * Stored only; onChanged ignores it.
     */
    public final int kind;

    public LiveDataObserver(Function1<Object, Object> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
