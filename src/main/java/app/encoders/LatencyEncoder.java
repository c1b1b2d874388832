/*
 * Provides the single shared encoder for zzpd values. The static initializer makes three
 * SchemaBuilder tags in sequence: tag 1 comes from createTag, and tags 2 and 3 each come from
 * nextTag applied to the preceding tag's property map. The third map then goes to finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpd;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class LatencyEncoder implements ObjectEncoder {

    public static final LatencyEncoder INSTANCE;

    static {
        INSTANCE = new LatencyEncoder();
        // The numbers 1, 2 and 3 are passed explicitly and rise by one per step.
        zzbc tag1 = SchemaBuilder.createTag(1);
        zzbc tag2 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag2, zzbc.class, tag2), 3);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag3, zzbc.class, tag3));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzpd value = (zzpd) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        throw null;
    }
}
