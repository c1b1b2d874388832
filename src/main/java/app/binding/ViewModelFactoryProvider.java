package app.binding;

/**
 * Holder whose value the drawing steps in app.dravazo read as the bitmap they draw on.
 */
public class ViewModelFactoryProvider {
    /**
     * Untyped. Readers cast value to the bitmap type they expect.
     */
    public Object value;
    // The brush tool's three layers: the base picture, the stroke being drawn and the output.
    public Object baseBitmap;
    public Object strokeBitmap;
    public Object outputBitmap;
}
