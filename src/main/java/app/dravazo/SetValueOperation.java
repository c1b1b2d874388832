/*
 * Sets the host context's currentValue; capture records the value in place beforehand so a second
 * SetValueOperation can restore it, and getSize is zero since no bitmap is held.
 */
package app.dravazo;

import drawing.HostContext;

import kotlin.jvm.internal.Intrinsics;

public final class SetValueOperation implements Command {

    public final int value;

    public SetValueOperation(int value) {
        this.value = value;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final void apply(HostContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.currentValue = value;
    }

    @Override
    public final Command capture(HostContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SetValueOperation(context.currentValue);
    }
}
