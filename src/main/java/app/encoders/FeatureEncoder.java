/*
 * Holds the shared encoder for zzrb values. Its static initializer builds two SchemaBuilder tags:
 * tag 1 comes from createTag, and tag 2 from nextTag applied to tag 1's property map. Tag 2's map
 * is then passed to finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzrb;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class FeatureEncoder implements ObjectEncoder {

    public static final FeatureEncoder INSTANCE;

    static {
        INSTANCE = new FeatureEncoder();
        // The tags are local variables, so nothing built here outlives the initializer except what
        // SchemaBuilder keeps itself.
        zzbc tag1 = SchemaBuilder.createTag(1);
        zzbc tag2 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1), 2);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag2, zzbc.class, tag2));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzrb value = (zzrb) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        throw null;
    }
}
