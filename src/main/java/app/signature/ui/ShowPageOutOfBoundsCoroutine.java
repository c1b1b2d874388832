/*
 * A coroutine body that shows the short toast "Page number is out of bounds" on the given
 * activity. invoke builds a fresh instance through create and runs its body at once with Unit, so
 * the toast is shown on the thread that starts it.
 */
package app.signature.ui;

import android.widget.Toast;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

public final class ShowPageOutOfBoundsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SignCameraScannerActivity activity;

    public ShowPageOutOfBoundsCoroutine(SignCameraScannerActivity signCameraScannerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = signCameraScannerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The scope argument is only cast here; create ignores it.
        ShowPageOutOfBoundsCoroutine creat = (ShowPageOutOfBoundsCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        creat.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance tied to the caller's continuation, and only the activity
        // is carried over.
        ShowPageOutOfBoundsCoroutine copy = new ShowPageOutOfBoundsCoroutine(this.activity, continuation);
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If a failed result is passed in, it is rethrown before any toast is shown.
        kotlin.ResultKt.throwOnFailure(obj);
        // Toast needs a thread with a Looper, so this must be started on the main dispatcher; 0 is
        // LENGTH_SHORT.
        Toast.makeText(this.activity, "Page number is out of bounds", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
