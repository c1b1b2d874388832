/*
 * Holds the shared encoder for zzqy values. A static block builds tag 1 with createTag and tag 2
 * with nextTag from tag 1's property map, then passes tag 2's map to finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqy;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class LabelEncoder implements ObjectEncoder {

    public static final LabelEncoder INSTANCE;

    static {
        INSTANCE = new LabelEncoder();
        // The tags are not stored in any field. Only INSTANCE survives class initialization in
        // this class.
        zzbc tag1 = SchemaBuilder.createTag(1);
        zzbc tag2 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1), 2);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag2, zzbc.class, tag2));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzqy value = (zzqy) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        throw null;
    }
}
