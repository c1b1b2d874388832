/*
 * Coroutine body that waits three seconds and then calls the splash's navigateNext. label records
 * how far it got, so that resuming after the suspended delay goes straight to navigation.
 */
package listeners;

import com.ixletra.name_signature.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The splash's path when start-app ads are off: lets the intro animation play for a moment, then
 * moves on to the next screen (navigateNext does nothing once the splash is finishing).
 */
public final class DocumentFragment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    /**
     * 0 before the delay starts and 1 once it has been requested. Any other value reaches the
     * default case and throws.
     */
    public int label;

    public DocumentFragment(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance with label 0 that shares only the activity.
        return new DocumentFragment(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DocumentFragment) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set before calling delay so that a later resume runs case 1. If delay
                // does not suspend, execution falls through at once.
                if (DelayKt.delay(3000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure result on resume, such as cancellation during the wait, is rethrown
                // here, which skips navigateNext.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.activity.navigateNext();
        return Unit.INSTANCE;
    }
}
