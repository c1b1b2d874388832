/*
 * Turns each of four qualified Executor bindings into a coroutine dispatcher for the component
 * container. Each shared constant fixes a kind, and create looks up the Executor registered under
 * the matching annotation (background, lightweight, blocking or UI). It then null-checks that
 * Executor and wraps it with asCoroutineDispatcher. The instances hold nothing but kind, so the
 * same constant can serve every request.
 */
package app.startup;

import app.messaging.ComponentContainer;

import components.Qualified;
import components.ResultMapper;

import annotations.BackgroundExecutor;
import annotations.BlockingExecutor;
import annotations.LightweightExecutor;
import annotations.UiExecutor;

import internal.Intrinsics;

import coroutines.CoroutineLauncher;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements ResultMapper {
    public static final ExecutorFactory backgroundExecutors = new ExecutorFactory(0);
    public static final ExecutorFactory lightweightExecutors = new ExecutorFactory(1);
    public static final ExecutorFactory blockingExecutors = new ExecutorFactory(2);
    public static final ExecutorFactory uiExecutors = new ExecutorFactory(3);
    /**
     * 0 is background, 1 lightweight and 2 blocking; 3 and any other value select the UI executor.
     */
    public final int kind;

    public ExecutorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // For example, blockingExecutors has kind 2 and so asks for the Executor qualified with
        // BlockingExecutor.
        switch (this.kind) {
            case 0:
                Object obj = componentContainer.get(new Qualified(BackgroundExecutor.class, Executor.class));
                // Throws when the container yields null, with the lookup expression as the
                // message, so a missing binding fails here instead of at dispatch time.
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return CoroutineLauncher.asCoroutineDispatcher((Executor) obj);
            case 1:
                Object obj2 = componentContainer.get(new Qualified(LightweightExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return CoroutineLauncher.asCoroutineDispatcher((Executor) obj2);
            case 2:
                Object obj3 = componentContainer.get(new Qualified(BlockingExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return CoroutineLauncher.asCoroutineDispatcher((Executor) obj3);
            default:
                Object obj4 = componentContainer.get(new Qualified(UiExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return CoroutineLauncher.asCoroutineDispatcher((Executor) obj4);
        }
    }
}
