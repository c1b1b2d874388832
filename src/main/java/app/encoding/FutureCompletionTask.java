/*
 * Runnable that fills a zzdz future with a value obtained from its zzet source, but only while the
 * future's m field still refers to this task.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzet;

public final class FutureCompletionTask implements Runnable {
    public final zzdz future;
    public final zzet source;

    public FutureCompletionTask(zzdz future2, zzet futureSource) {
        this.future = future2;
        this.source = futureSource;
    }

    @Override
    public final void run() {
        if (future.m == this) {
            zzet futureSource = source;
            zzdz future2 = future;
            Object value = zzdz.a(futureSource);
            // This task is passed as the expected value. If m changed after the check above, the
            // swap fails and d is never called for this run.
            if (zzdz.r.casValue(future2, this, value)) {
                zzdz.d(future);
            }
        }
    }
}
