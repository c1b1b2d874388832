/*
 * Suspended state for SignCameraScannerActivity.saveCapturedImage. invokeSuspend stores the
 * awaited result and calls that method again with this object, so it continues where it stopped.
 */
package app.signature.ui;

import android.content.Intent;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;

import java.io.File;

public final class SaveSignatureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SignCameraScannerActivity activity;
    /**
     * The activity whose saveCapturedImage is resumed. It is set once, unlike the mutable activity
     * field.
     */
    public final SignCameraScannerActivity owner;

    public int state;
    public Object input;
    public Intent intent;
    public File file;
    public byte[] bytes;

    public SaveSignatureContinuation(SignCameraScannerActivity signCameraScannerActivity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = signCameraScannerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and flag the call as a resumption
        this.input = obj;
        int i = this.state;
        this.state = i | Integer.MIN_VALUE;
        // The first argument is null, so the resumed call relies on what this continuation holds.
        return this.owner.saveCapturedImage(null, this);
    }
}
