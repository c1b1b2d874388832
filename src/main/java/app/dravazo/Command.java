/*
 * Undoable edit: capture, taken before apply, returns a command restoring prior state.
 */
package app.dravazo;

import drawing.HostContext;

public interface Command {
    public abstract int getSize();

    public abstract void apply(HostContext context);

    public abstract Command capture(HostContext context);
}
