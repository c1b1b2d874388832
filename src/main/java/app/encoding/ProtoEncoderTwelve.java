/*
 * Offers one shared ObjectEncoder for zzrh values; class loading runs SchemaBuilder over numbers 1
 * to 8, each tagMap result feeding nextTag for the next number. A ninth tag then comes from a zzfa
 * builder rather than from nextTag, and only the map around that ninth tag is passed to finish.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrh;

import java.util.Collections;
import java.util.HashMap;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class ProtoEncoderTwelve implements ObjectEncoder {

    public static final ProtoEncoderTwelve INSTANCE=new ProtoEncoderTwelve();

    static {
        Class<zzfe> tagType1 = zzfe.class;
        Class<zzfe> tagType2 = zzfe.class;
        Class<zzfe> tagType3 = zzfe.class;
        Class<zzfe> tagType4 = zzfe.class;
        Class<zzfe> tagType5 = zzfe.class;
        Class<zzfe> tagType6 = zzfe.class;
        Class<zzfe> tagType7 = zzfe.class;
        Class<zzfe> tagType8 = zzfe.class;
        zzfe tag1 = SchemaBuilder.newTag(1);
        zzfe tag2 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag1, tagType1, tag1), 2);
        zzfe tag3 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag2, tagType2, tag2), 3);
        zzfe tag4 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag3, tagType3, tag3), 4);
        zzfe tag5 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag4, tagType4, tag4), 5);
        zzfe tag6 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag5, tagType5, tag5), 6);
        zzfe tag7 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag6, tagType6, tag6), 7);
        zzfe tag8 = SchemaBuilder.nextTag(SchemaBuilder.tagMap(tag7, tagType7, tag7), 8);
        HashMap map = SchemaBuilder.tagMap(tag8, tagType8, tag8);
        // Takes a copy of the map around tag8 and wraps it read-only, leaving the original map
        // unchanged.
        Collections.unmodifiableMap(new HashMap<>(map));
        zzfa tagBuilder = new zzfa();
        // The builder receives 9 through zza and then yields tag9 from zzb; nothing from the chain
        // for tags 1 to 8 is passed in.
        tagBuilder.zza(9);
        Class<zzfe> tagType9 = zzfe.class;
        zzfe tag9 = tagBuilder.zzb();
        // finish receives a map built from tag9 alone.
        SchemaBuilder.finish(SchemaBuilder.tagMap(tag9, tagType9, tag9));
    }

    @Override
    public void encode(Object value, Object context) {
        zzrh message = (zzrh) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
