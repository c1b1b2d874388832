/*
 * Offers one shared ObjectEncoder for zztl values; class loading makes a single tag numbered 1,
 * wraps it with tagMap and passes that map straight to finish, with no nextTag step.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zztl;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ProtoEncoderThirteen implements ObjectEncoder {

    public static final ProtoEncoderThirteen INSTANCE=new ProtoEncoderThirteen();

    static {
        Class<zzfe> tagType1 = zzfe.class;
        zzfe tag1 = SchemaBuilder.newTag(1);
        SchemaBuilder.finish(SchemaBuilder.tagMap(tag1, tagType1, tag1));
    }

    @Override
    public void encode(Object value, Object context) {
        // Non-zztl values fail with ClassCastException.
        zztl message = (zztl) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
