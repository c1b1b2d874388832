package app.encoders2;

import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrw;

import java.io.IOException;

public final class ErrorInfoEncoder implements m5.c_2 {
    public static final m5.b_2 errorCodeDescriptor;
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    static {
        // The errorCode field is bound to tag 1. The descriptor is created here once and reused
        // for every encode call.
        zzcx x0 = ValueChain.of(1);
        errorCodeDescriptor = new m5.b_2("errorCode", Z1_2.r(ValueChain.toMap(x0, zzcx.class, x0)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzrw annotation = (zzrw) obj;
        m5.d_2 context = (m5.d_2) obj2;
        // Writes the value of zza() as the errorCode field.
        context.f(errorCodeDescriptor, annotation.zza());
    }
}
