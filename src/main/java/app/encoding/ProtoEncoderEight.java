/*
 * Provides a shared ObjectEncoder for zzrg values and, during class initialization, runs a chain
 * of SchemaBuilder calls for field numbers 1 to 7. Each number's tag is wrapped by tagMap, and
 * that map is the input to nextTag for the following number, so the calls happen strictly in
 * order; the map around the seventh tag goes to finish.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrg;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ProtoEncoderEight implements ObjectEncoder {

    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final ProtoEncoderEight INSTANCE=new ProtoEncoderEight();

    static {
        Class<zzfe> tagType1 = zzfe.class;
        Class<zzfe> tagType2 = zzfe.class;
        Class<zzfe> tagType3 = zzfe.class;
        Class<zzfe> tagType4 = zzfe.class;
        Class<zzfe> tagType5 = zzfe.class;
        Class<zzfe> tagType6 = zzfe.class;
        Class<zzfe> tagType7 = zzfe.class;
        zzfe tag1 = SchemaBuilder.newTag(1);
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag1, tagType1, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag2, tagType2, tag2), 3);
        zzfe tag4 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag3, tagType3, tag3), 4);
        zzfe tag5 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag4, tagType4, tag4), 5);
        zzfe tag6 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag5, tagType5, tag5), 6);
        zzfe tag7 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag6, tagType6, tag6), 7);
        SchemaBuilder.finish(SchemaBuilder.tagMap(tag7, tagType7, tag7));
    }

    @Override
    public void encode(Object value, Object context) {
        zzrg message = (zzrg) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
