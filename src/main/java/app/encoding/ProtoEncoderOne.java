/*
 * Offers one shared ObjectEncoder for zzhe values; class initialization runs SchemaBuilder over
 * numbers 1 to 4, each tagMap result feeding nextTag for the following number and the last map
 * going to finish.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzhe;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ProtoEncoderOne implements ObjectEncoder {
    public static final ProtoEncoderOne INSTANCE=new ProtoEncoderOne();

    static {
        Class<zzfe> tagType1 = zzfe.class;
        Class<zzfe> tagType2 = zzfe.class;
        Class<zzfe> tagType3 = zzfe.class;
        Class<zzfe> tagType4 = zzfe.class;
        // If any SchemaBuilder call here throws, class initialization fails and later uses of the
        // class get NoClassDefFoundError, since the JVM does not rerun the initializer.
        zzfe tag1 = SchemaBuilder.newTag(1);
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag1, tagType1, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag2, tagType2, tag2), 3);
        zzfe tag4 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag3, tagType3, tag3), 4);
        SchemaBuilder.finish(SchemaBuilder.tagMap(tag4, tagType4, tag4));
    }

    @Override
    public void encode(Object value, Object context) {
        zzhe message = (zzhe) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
