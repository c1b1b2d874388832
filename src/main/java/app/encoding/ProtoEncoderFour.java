/*
 * Offers one shared ObjectEncoder for zzvt values; class loading creates tag 1 with newTag,
 * derives tag 2 from its tagMap through nextTag, and passes the map around tag 2 to finish.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvt;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ProtoEncoderFour implements ObjectEncoder {
    public static final ProtoEncoderFour INSTANCE=new ProtoEncoderFour();

    static {
        Class<zzfe> tagType1 = zzfe.class;
        Class<zzfe> tagType2 = zzfe.class;
        zzfe tag1 = SchemaBuilder.newTag(1);
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag1, tagType1, tag1), 2);
        SchemaBuilder.finish(SchemaBuilder.tagMap(tag2, tagType2, tag2));
    }

    @Override
    public void encode(Object value, Object context) {
        // A value of any other type fails here with ClassCastException.
        zzvt message = (zzvt) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
