/*
 * Holds the shared encoder for zzra values. A static block makes three SchemaBuilder tags numbered
 * 1 to 3. Each tag's property map is passed to nextTag to create the next tag, and the third map
 * is passed to finish.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzra;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class UsageEncoder implements ObjectEncoder {

    public static final UsageEncoder INSTANCE;

    static {
        INSTANCE = new UsageEncoder();
        // The steps are sequential, since each line uses the tag produced on the line before it.
        zzbc tag1 = SchemaBuilder.createTag(1);
        zzbc tag2 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.nextTag(SchemaBuilder.propertyMap(tag2, zzbc.class, tag2), 3);
        SchemaBuilder.finish(SchemaBuilder.propertyMap(tag3, zzbc.class, tag3));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        zzra value = (zzra) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        throw null;
    }
}
