/*
 * Holds the single shared encoder for zzcs values. The static initializer chains four
 * SchemaBuilder tags, numbered 1 to 4, feeding each tag's property map into the creation of the
 * next tag and passing the final map to finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcs;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class DetectionEventEncoder implements ObjectEncoder {

    public static final DetectionEventEncoder INSTANCE;

    static {
        // INSTANCE is assigned first. The tags built afterwards are locals of the initializer, and
        // no field of this class keeps them.
        INSTANCE = new DetectionEventEncoder();
        zzbc tag1 = SchemaBuilder.createTag(1);
        zzbc tag2 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag3, zzbc.class, tag3), 4);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag4, zzbc.class, tag4));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzcs value = (zzcs) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        throw null;
    }
}
