package app.signature.ui;

import android.widget.Toast;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

/**
 * Tells the user the chosen PDF could not be opened, as a suspend block.
 */
public final class ShowUnableToOpenCoroutine extends G9.j_2 implements N9.p_2 {
    public final SignCameraScannerActivity activity;

    public ShowUnableToOpenCoroutine(SignCameraScannerActivity signCameraScannerActivity, E9.c_2 continuation) {
        super(2, continuation);
        this.activity = signCameraScannerActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Y9.w_2 coroutineScope = (Y9.w_2) obj;
        // A new copy per launch keeps each run bound to its own continuation.
        ShowUnableToOpenCoroutine creat = (ShowUnableToOpenCoroutine) h((E9.c_2) obj2, coroutineScope);
        A9.l_2 unit = A9.l_2.a;
        creat.l(unit);
        return unit;
    }

    @Override
    public final E9.c_2 h(E9.c_2 continuation, Object obj) {
        ShowUnableToOpenCoroutine copy = new ShowUnableToOpenCoroutine(this.activity, continuation);
        return copy;
    }

    @Override
    public final Object l(Object obj) {
        // A failed previous result is thrown here instead of shown.
        j1.B_2.I(obj);
        // 0 is Toast.LENGTH_SHORT; the toast needs the main looper thread.
        Toast.makeText(this.activity, "Unable to open PDF file", 0).show();
        return A9.l_2.a;
    }
}
