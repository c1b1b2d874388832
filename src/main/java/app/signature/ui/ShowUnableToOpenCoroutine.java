/*
 * A coroutine body that shows the short toast "Unable to open PDF file" on the given activity.
 * invoke creates a new instance and runs its body synchronously with Unit, so the toast appears on
 * the calling thread.
 */
package app.signature.ui;

import android.widget.Toast;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

public final class ShowUnableToOpenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SignCameraScannerActivity activity;

    public ShowUnableToOpenCoroutine(SignCameraScannerActivity signCameraScannerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = signCameraScannerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The scope is cast but never read; create takes it and ignores it.
        ShowUnableToOpenCoroutine creat = (ShowUnableToOpenCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        creat.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // This copy shares only the activity and resumes the supplied continuation.
        ShowUnableToOpenCoroutine copy = new ShowUnableToOpenCoroutine(this.activity, continuation);
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is thrown again here before the toast is reached.
        kotlin.ResultKt.throwOnFailure(obj);
        // Because Toast needs a Looper, this must run on the main dispatcher; 0 selects
        // LENGTH_SHORT.
        Toast.makeText(this.activity, "Unable to open PDF file", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
