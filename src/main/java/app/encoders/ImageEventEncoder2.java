/*
 * Holds the single shared encoder for zzcv values. Class initialization runs a three-step
 * SchemaBuilder chain, numbered 1 to 3. Each tag's property map is fed into nextTag to make the
 * following tag, and the third map goes to finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcv;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class ImageEventEncoder2 implements ObjectEncoder {

    public static final ImageEventEncoder2 INSTANCE;

    static {
        INSTANCE = new ImageEventEncoder2();
        // INSTANCE is already set before this chain starts. The three tags stay local to the
        // initializer.
        zzbc tag1 = SchemaBuilder.createTag(1);
        zzbc tag2 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag2, zzbc.class, tag2), 3);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag3, zzbc.class, tag3));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzcv value = (zzcv) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;

        throw null;
    }
}
