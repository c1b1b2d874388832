/*
 * Provides one shared ObjectEncoder for zzqx values. Its static block creates the tag numbered 1,
 * builds that tag's property map and passes the map to finish, with no nextTag step.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqx;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class ModelTypeEncoder implements ObjectEncoder {

    public static final ModelTypeEncoder INSTANCE;

    static {
        INSTANCE = new ModelTypeEncoder();
        // A single tag is enough here, so the chain is just one propertyMap call followed by
        // finish.
        zzbc tag1 = SchemaBuilder.createTag(1);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzqx value = (zzqx) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        throw null;
    }
}
