package editor;

/**
 * The photo editor's state, as the gesture and save code reach it.
 */
public class EditorController {
    /** Run on a single tap on the picture (a helper.TapAction). */
    public Object tapAction;
}
