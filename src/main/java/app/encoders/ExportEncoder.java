/*
 * Exposes the single shared encoder for zzcx values. Loading the class runs a five-step
 * SchemaBuilder chain. Tag 1 is created directly, and each of tags 2 through 5 comes from nextTag
 * applied to the property map of the tag before it. The fifth map is then passed to finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcx;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class ExportEncoder implements ObjectEncoder {

    public static final ExportEncoder INSTANCE;

    static {
        INSTANCE = new ExportEncoder();
        // Only the first tag comes from createTag. Every later tag depends on its predecessor's
        // map, which fixes the numbering order 1, 2, 3, 4, 5.
        zzbc tag1 = SchemaBuilder.createTag(1);
        zzbc tag2 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag4, zzbc.class, tag4), 5);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag5, zzbc.class, tag5));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzcx value = (zzcx) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        throw null;
    }
}
