package app.listeners;

/**
 * Local state of an element drag: the element and where inside its view the finger holds it.
 */
public final class DragState {
    /**
     * Offsets are in the element view's own coordinates, taken at ACTION_DOWN.
     */
    public final EditableElement element;
    public final float offsetX;
    public final float offsetY;

    public DragState(EditableElement element, float offsetX, float offsetY) {
        this.element = element;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
