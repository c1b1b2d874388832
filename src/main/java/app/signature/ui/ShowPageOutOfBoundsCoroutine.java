package app.signature.ui;

import android.widget.Toast;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

/**
 * Shows the out-of-bounds message for a requested page number, as a suspend block.
 */
public final class ShowPageOutOfBoundsCoroutine extends G9.j_2 implements N9.p_2 {

    public final SignCameraScannerActivity activity;

    public ShowPageOutOfBoundsCoroutine(SignCameraScannerActivity signCameraScannerActivity, E9.c_2 continuation) {
        super(2, continuation);
        this.activity = signCameraScannerActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Y9.w_2 coroutineScope = (Y9.w_2) obj;
        // Each run works on a fresh copy bound to the given continuation, so one instance can be
        // launched more than once.
        ShowPageOutOfBoundsCoroutine creat = (ShowPageOutOfBoundsCoroutine) h((E9.c_2) obj2, coroutineScope);
        A9.l_2 unit = A9.l_2.a;
        creat.l(unit);
        return unit;
    }

    @Override
    public final E9.c_2 h(E9.c_2 continuation, Object obj) {
        ShowPageOutOfBoundsCoroutine copy = new ShowPageOutOfBoundsCoroutine(this.activity, continuation);
        return copy;
    }

    @Override
    public final Object l(Object obj) {
        // Rethrows if the previous step ended in failure, before showing anything.
        j1.B_2.I(obj);
        // 0 is Toast.LENGTH_SHORT; toasts need a looper thread, so this is expected to run on the
        // main dispatcher.
        Toast.makeText(this.activity, "Page number is out of bounds", 0).show();
        return A9.l_2.a;
    }
}
