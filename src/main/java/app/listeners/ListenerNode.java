package app.listeners;

import android.view.View;

/**
 * Long press on an element (kind 0) starts dragging it; the page's drag listener draws and moves it.
 */
public final class ListenerNode implements View.OnLongClickListener {
    public final int kind;
    public final EditableElement element;

    public ListenerNode(int kind, EditableElement element) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public boolean onLongClick(View view) {
        EditableElement element = this.element;
        // No ClipData and an empty shadow builder, so no system shadow is drawn. The page's drag
        // listener reads the DragState, whose grip offsets are copied now.
        return view.startDragAndDrop(null, new View.DragShadowBuilder(),
                new DragState(element, element.offsetX, element.offsetY), 0);
    }
}
