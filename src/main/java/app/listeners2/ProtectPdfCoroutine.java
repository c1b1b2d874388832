/*
 * invoke builds a fresh copy through create, carrying the same activity, Uri, output path and
 * password, and runs its body once. The body's Boolean from the copy decides what the main-thread
 * coroutine reports.
 */
package app.listeners2;

import android.net.Uri;

import com.ixletra.name_signature.activities.ProtectPdfActivity;

/**
 * Coroutine body run on the IO dispatcher: writes the protected copy (EncryptedPdfCopier), then
 * shows the outcome on the main thread (ProtectPdfResultCoroutine).
 */
public final class ProtectPdfCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProtectPdfActivity activity;
    public final Uri uri;
    public final String outputPath;
    public final String password;

    public ProtectPdfCoroutine(ProtectPdfActivity activity, Uri uri, String outputPath, String password, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
        this.outputPath = outputPath;
        this.password = password;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProtectPdfCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ProtectPdfCoroutine(this.activity, this.uri, this.outputPath, this.password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if this coroutine was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure(result);
        // The copier's body is called directly rather than launched, so it runs to completion on
        // this coroutine's thread and its return value is cast to Boolean.
        boolean copied = (Boolean) new EncryptedPdfCopier(this.activity, this.uri, this.outputPath, this.password, null).invokeSuspend(kotlin.Unit.INSTANCE);
        // A new scope on the main dispatcher is built here, so the result coroutine is not a child
        // of this one and is not cancelled with it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProtectPdfResultCoroutine(copied, this.activity, this.outputPath, null));
        return kotlin.Unit.INSTANCE;
    }
}
