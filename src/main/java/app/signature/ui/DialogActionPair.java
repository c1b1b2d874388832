package app.signature.ui;

/**
 * Pairs a dialog listener with an index; both actions do nothing.
 */
public final class DialogActionPair extends com.otaliastudios.cameraview.CameraListener {

    public final int index;
    public final androidx.appcompat.app.AppCompatActivity listener;

    public DialogActionPair(final androidx.appcompat.app.AppCompatActivity listener, int i) {
        this.index = i;
        this.listener = listener;
    }

    /** A photo taken by the camera this pair listens to: handled by its screen (DispatchRunnable kind 21). */
    @Override
    public void onPictureTaken(com.otaliastudios.cameraview.PictureResult result) {
        new app.dispatch2.DispatchRunnable(21, result, this).run();
    }

    public final void onPrimary() {
    }

    public final void onSecondary() {
    }
}
