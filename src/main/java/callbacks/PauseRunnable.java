package callbacks;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

/** Delayed work after a pause. Kind 4: the signature camera releases the camera. */
public final class PauseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PauseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Precondition: target must be a SignCameraScannerActivity whatever kind is, as run casts
     * without checking.
     */
    @Override
    public final void run() {
        ((SignCameraScannerActivity) target).getBinding().cameraView.close();
    }
}
