package recognition;

/**
 * The text recognizer component made by TypedFactory's registrar kind.
 */
public final class TextRecognizerFactory {
    /**
     * mode is only stored; nothing in this class reads it.
     */
    public final int mode;

    public TextRecognizerFactory(int mode) {
        this.mode = mode;
    }
}
