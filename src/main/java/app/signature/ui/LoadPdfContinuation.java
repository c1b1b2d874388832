/*
 * Holds the suspended state of SignCameraScannerActivity.renderPdfPage. invokeSuspend saves the
 * awaited result in input and re-enters that method with this object, so it carries on from the
 * step recorded in label.
 */
package app.signature.ui;

import android.os.ParcelFileDescriptor;

import com.ixletra.name_signature.scansign.SignCameraScannerActivity;
import com.shockwave.pdfium.PdfDocument;

public final class LoadPdfContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final  SignCameraScannerActivity owner;

    public SignCameraScannerActivity activity;
    public Object savedValue;
    public Object input;

    public int label;
    public ParcelFileDescriptor descriptor;
    public PdfDocument document;
    public int page;

    public LoadPdfContinuation(SignCameraScannerActivity signCameraScannerActivity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = signCameraScannerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        int i = this.label;
        // The high bit flags a resumption, and the low bits still hold the step reached.
        this.label = i | Integer.MIN_VALUE;
        int zeroValue = SignCameraScannerActivity.ZERO_VALUE;
        // Passes null, 0 and null, so the page and inputs the resumed call needs must come from
        // this continuation and not from these arguments.
        return this.owner.renderPdfPage(null, 0, null, this);
    }
}
