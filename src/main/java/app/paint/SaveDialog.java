package app.paint;

import app.callbacks.SaveCallback;

/**
 * The paint screen's save dialog; its callback receives the saved picture.
 */
public class SaveDialog {
    /**
     * Null until assigned; the saved picture is delivered through it.
     */
    public SaveCallback callback;
}
