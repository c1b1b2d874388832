package app.encoders2;

import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrz;

import java.io.IOException;

public final class LogEventEncoder implements m5.c_2 {
    public static final m5.b_2 imageInfoDescriptor;
    public static final m5.b_2 inferenceCommonLogEventDescriptor;
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final m5.b_2 recognizerOptionsDescriptor;

    static {
        // Each descriptor gets its own fresh chain, so the tags stay distinct:
        // inferenceCommonLogEvent is 1, imageInfo is 2 and recognizerOptions is 3.
        zzcx x0 = ValueChain.of(1);
        inferenceCommonLogEventDescriptor = new m5.b_2("inferenceCommonLogEvent", Z1_2.r(ValueChain.toMap(x0, zzcx.class, x0)));
        zzcx x1 = ValueChain.of(2);
        imageInfoDescriptor = new m5.b_2("imageInfo", Z1_2.r(ValueChain.toMap(x1, zzcx.class, x1)));
        zzcx x2 = ValueChain.of(3);
        recognizerOptionsDescriptor = new m5.b_2("recognizerOptions", Z1_2.r(ValueChain.toMap(x2, zzcx.class, x2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzrz annotation = (zzrz) obj;
        m5.d_2 context = (m5.d_2) obj2;
        // Fields are written in tag order 1, 2, 3. zzb(), zza() and zzc() map to those tags in
        // that order, not in alphabetical order.
        zzoj inferenceCommonLogEvent = annotation.zzb();
        context.f(inferenceCommonLogEventDescriptor, inferenceCommonLogEvent);
        context.f(imageInfoDescriptor, annotation.zza());
        context.f(recognizerOptionsDescriptor, annotation.zzc());
    }
}
