/*
 * Encodes a zzrw as one field, errorCode, whose value comes from zza(). The field is described by
 * a FieldDescriptor tagged with ValueChain.of(1).
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrw;

import java.io.IOException;

public final class ErrorInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor;
    /**
     * INSTANCE is assigned before the static block builds errorCodeDescriptor, so the descriptor
     * is set only once class initialization has finished.
     */
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    static {
        zzcx x0 = ValueChain.of(1);
        errorCodeDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("errorCode").withProperty(x0).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzrw annotation = (zzrw) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        context.add(errorCodeDescriptor, annotation.zza());
    }
}
