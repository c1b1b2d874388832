/*
 * Holds the single shared encoder for zzpa values. Its static initializer creates tag 1, then
 * derives tag 2 with nextTag from tag 1's property map, and finally hands tag 2's map to
 * SchemaBuilder.finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpa;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class ModelOptionsEncoder implements ObjectEncoder {

    public static final ModelOptionsEncoder INSTANCE;

    static {
        INSTANCE = new ModelOptionsEncoder();
        // INSTANCE is set before the tags are built, and the tags themselves stay local.
        zzbc tag1 = SchemaBuilder.createTag(1);
        zzbc tag2 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1), 2);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag2, zzbc.class, tag2));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzpa value = (zzpa) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        throw null;
    }
}
