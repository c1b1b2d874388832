/*
 * Holds the suspended state of SignCameraScannerActivity.countPdfPages and lets it continue. When
 * the awaited result arrives, invokeSuspend stores it and calls the method again with this object
 * as its continuation.
 */
package app.signature.ui;

import android.net.Uri;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

import java.io.InputStream;

public final class LoadInputStreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SignCameraScannerActivity activity;

    public Object result;
    public Object state;
    public int label;
    public InputStream stream;
    public Uri uri;

    public LoadInputStreamContinuation(SignCameraScannerActivity signCameraScannerActivity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.activity = signCameraScannerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        int i = this.label;
        // Setting the sign bit keeps the step number in the low bits and marks the next call as a
        // resumption rather than a fresh start.
        this.label = i | Integer.MIN_VALUE;
        int i2 = SignCameraScannerActivity.ZERO_VALUE;
        // Both arguments are null, so only this continuation carries data into the re-entered
        // call.
        return this.activity.countPdfPages(null, null, this);
    }
}
