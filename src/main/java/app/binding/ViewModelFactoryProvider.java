package app.binding;

/**
 * Holder whose value the drawing steps in app.dravazo read as the bitmap they draw on.
 */
public class ViewModelFactoryProvider {
    public Object value;
}
