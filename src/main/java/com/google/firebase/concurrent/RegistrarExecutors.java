/*
 * Re-exports the background, lightweight and blocking scheduled executors as public constants,
 * holding the same Lazy instances so every caller shares one executor of each kind.
 */
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The shared executors of firebase-common's ExecutorsRegistrar, which keeps them package-private.
 */
public final class RegistrarExecutors {
    public static final Lazy<ScheduledExecutorService> BACKGROUND = ExecutorsRegistrar.BG_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> LIGHTWEIGHT = ExecutorsRegistrar.LITE_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> BLOCKING = ExecutorsRegistrar.BLOCKING_EXECUTOR;

    private RegistrarExecutors() {
    }
}
