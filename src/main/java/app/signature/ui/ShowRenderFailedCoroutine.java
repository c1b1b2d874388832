package app.signature.ui;

import android.widget.Toast;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

/**
 * Tells the user a PDF page could not be rendered, as a suspend block.
 */
public final class ShowRenderFailedCoroutine extends G9.j_2 implements N9.p_2 {

    public final SignCameraScannerActivity activity;

    public ShowRenderFailedCoroutine(SignCameraScannerActivity signCameraScannerActivity, E9.c_2 continuation) {
        super(2, continuation);
        this.activity = signCameraScannerActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Y9.w_2 coroutineScope = (Y9.w_2) obj;
        // A new copy per launch keeps the continuation of each run separate.
        ShowRenderFailedCoroutine creat = (ShowRenderFailedCoroutine) h((E9.c_2) obj2, coroutineScope);
        A9.l_2 unit = A9.l_2.a;
        creat.l(unit);
        return unit;
    }

    @Override
    public final E9.c_2 h(E9.c_2 continuation, Object obj) {
        ShowRenderFailedCoroutine copy = new ShowRenderFailedCoroutine(this.activity, continuation);
        return copy;
    }

    @Override
    public final Object l(Object obj) {
        // A failed previous result is thrown here instead of shown.
        j1.B_2.I(obj);
        // 0 is Toast.LENGTH_SHORT; needs to run on a thread with a looper, normally the main one.
        Toast.makeText(this.activity, "Failed to render PDF page", 0).show();
        return A9.l_2.a;
    }
}
