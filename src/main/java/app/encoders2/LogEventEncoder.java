/*
 * Encodes a zzrz as three fields: inferenceCommonLogEvent, imageInfo and recognizerOptions, tagged
 * through ValueChain.of with 1, 2 and 3. encode reads each part through a getter on the zzrz and
 * adds it to the context under its matching descriptor.
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrz;

import java.io.IOException;

public final class LogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final com.google.firebase.encoders.FieldDescriptor imageInfoDescriptor;
    public static final com.google.firebase.encoders.FieldDescriptor inferenceCommonLogEventDescriptor;
    /**
     * INSTANCE is created before the static block assigns the descriptors, so the descriptors are
     * set only after class initialization finishes.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final com.google.firebase.encoders.FieldDescriptor recognizerOptionsDescriptor;

    static {
        zzcx x0 = ValueChain.of(1);
        inferenceCommonLogEventDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(x0).build();
        zzcx x1 = ValueChain.of(2);
        imageInfoDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("imageInfo").withProperty(x1).build();
        zzcx x2 = ValueChain.of(3);
        recognizerOptionsDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("recognizerOptions").withProperty(x2).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzrz annotation = (zzrz) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        // The getter letters do not follow the field numbers: zzb() feeds field 1, zza() feeds
        // field 2 and zzc() feeds field 3. Swapping these calls would write data under the wrong
        // tags.
        zzoj inferenceCommonLogEvent = annotation.zzb();
        context.add(inferenceCommonLogEventDescriptor, inferenceCommonLogEvent);
        context.add(imageInfoDescriptor, annotation.zza());
        context.add(recognizerOptionsDescriptor, annotation.zzc());
    }
}
