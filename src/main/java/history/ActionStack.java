package history;

import java.util.ArrayList;

/** Undo and redo lists of a drawing, with the bytes their pictures hold. */
public final class ActionStack {
    public ArrayList undoStack;
    public ArrayList redoStack;
    public long allocatedBytes;

    /**
     * The lists start null and must be set first; in this class only push adds to allocatedBytes.
     */
    public final void push(ArrayList stack, ActionItem item) {
        stack.add(item);
        allocatedBytes += item.bitmap.getAllocationByteCount();
    }
}
