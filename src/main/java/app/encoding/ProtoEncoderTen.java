/*
 * Offers one shared ObjectEncoder for zzvu values; loading the class runs SchemaBuilder over
 * numbers 1 to 3, with nextTag taking each preceding tagMap result and finish taking the last one.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvu;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ProtoEncoderTen implements ObjectEncoder {

    public static final ProtoEncoderTen INSTANCE=new ProtoEncoderTen();

    static {
        Class<zzfe> tagType1 = zzfe.class;
        Class<zzfe> tagType2 = zzfe.class;
        Class<zzfe> tagType3 = zzfe.class;
        zzfe tag1 = SchemaBuilder.newTag(1);
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag1, tagType1, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag2, tagType2, tag2), 3);
        // Because this runs in the static block, other threads see the class only after the whole
        // chain, finish included, has completed.
        SchemaBuilder.finish(SchemaBuilder.tagMap(tag3, tagType3, tag3));
    }

    @Override
    public void encode(Object value, Object context) {
        zzvu message = (zzvu) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
