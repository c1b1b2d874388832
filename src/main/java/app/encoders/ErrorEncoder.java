/*
 * Provides one shared ObjectEncoder for zzcw values. Its static initializer creates the tag
 * numbered 1, builds the property map for it and hands that map to SchemaBuilder.finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcw;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class ErrorEncoder implements ObjectEncoder {

    public static final ErrorEncoder INSTANCE;

    static {
        INSTANCE = new ErrorEncoder();
        // With only one tag there is no nextTag step, so the map of tag 1 goes straight to finish.
        zzbc tag1 = SchemaBuilder.createTag(1);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzcw value = (zzcw) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        throw null;
    }
}
