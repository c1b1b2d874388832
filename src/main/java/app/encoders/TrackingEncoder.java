/*
 * Provides the single shared ObjectEncoder for zzpb values. Class initialization runs a five-step
 * SchemaBuilder chain. Tag 1 comes from createTag, and tags 2 through 5 each come from nextTag
 * applied to the property map of the tag before. The map of tag 5 is passed to finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpb;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class TrackingEncoder implements ObjectEncoder {

    public static final TrackingEncoder INSTANCE;

    static {
        INSTANCE = new TrackingEncoder();
        // INSTANCE exists before this chain runs. The five tags are locals and are not kept in any
        // field of this class.
        zzbc tag1 = SchemaBuilder.createTag(1);
        zzbc tag2 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag4, zzbc.class, tag4), 5);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag5, zzbc.class, tag5));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzpb value = (zzpb) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;

        throw null;
    }
}
