/*
 * A coroutine body that shows the short toast "Failed to render PDF page" on the given activity.
 * invoke makes a new instance with create and runs its body right away with Unit, so the message
 * appears on the thread that starts it.
 */
package app.signature.ui;

import android.widget.Toast;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

public final class ShowRenderFailedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SignCameraScannerActivity activity;

    public ShowRenderFailedCoroutine(SignCameraScannerActivity signCameraScannerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = signCameraScannerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // The coroutine scope passed in is not used beyond this cast.
        ShowRenderFailedCoroutine creat = (ShowRenderFailedCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        creat.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance is bound to the given continuation and keeps only the activity.
        ShowRenderFailedCoroutine copy = new ShowRenderFailedCoroutine(this.activity, continuation);
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, and then no toast appears.
        kotlin.ResultKt.throwOnFailure(obj);
        // Toast requires a Looper thread, so this should run on the main dispatcher; the duration
        // 0 means LENGTH_SHORT.
        Toast.makeText(this.activity, "Failed to render PDF page", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
