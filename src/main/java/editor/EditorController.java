package editor;

/**
 * The photo editor's state, as the gesture and save code reach it.
 */
public class EditorController {
    /** Run on a single tap on the picture (a helper.TapAction). */
    public Object tapAction;

    /** The view the editor draws on; saving reads its content. */
    public ja.burhanrashid52.photoeditor.PhotoEditorView photoEditorView;

    /** The editor view's drawing view (a ja.burhanrashid52.photoeditor.DrawingView). */
    public Object drawingView;
    /** The undo history (a history.EditHistory) that both layers below keep. */
    public Object history;
    /** The layer that adds and removes views (a drawing.EditLayer). */
    public Object editLayer;
    /** The layer the drawing view reports its strokes to (a drawing.EditLayer). */
    public Object overlayLayer;
    public Object listener;

    /** Built from the editor's builder (an EditorSetup of kind 16: host screen, editor view). */
    public EditorController(app.helper.EditorSetup setup) {
        // setup.store must be a PhotoEditorView, or this cast throws.
        this.photoEditorView = (ja.burhanrashid52.photoeditor.PhotoEditorView) setup.store;
        this.drawingView = setup.extra;
        // Both layers share one history, so strokes and added views undo in a single order.
        history.EditHistory editHistory = new history.EditHistory();
        this.history = editHistory;
        this.editLayer = new drawing.EditLayer(editHistory, photoEditorView);
        // Only this second layer is attached to the drawing view; editLayer is not attached here.
        drawing.EditLayer strokeLayer = new drawing.EditLayer(editHistory, photoEditorView);
        this.overlayLayer = strokeLayer;
        // Without a drawing view, strokes are not recorded and brush mode does nothing.
        if (drawingView != null) {
            ((ja.burhanrashid52.photoeditor.DrawingView) drawingView).setBrushViewChangeListener(strokeLayer);
        }
    }

    /** Turns brush drawing on or off; turning it on also ends the eraser mode. */
    public void setBrushDrawingMode(boolean enabled) {
        if (drawingView != null) {
            ((ja.burhanrashid52.photoeditor.DrawingView) drawingView).enableDrawing(enabled);
        }
    }
}
