/*
 * Supplies one shared ObjectEncoder for zzmf values. Initializing the class chains SchemaBuilder
 * calls over tags 1 to 8, wraps the tag 8 map read-only, starts tag 9 from a fresh zzay, and then
 * chains on to tag 10; encode casts its arguments to zzmf and ObjectEncoderContext.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzmf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderU0 implements ObjectEncoder {
    public static final EncoderU0 INSTANCE = new EncoderU0();

    static {
        // Field descriptors for tags 1 to 10; the results are not kept.
        zzbc tag1 = SchemaBuilder.tag(1);
        zzbc tag2 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag5, zzbc.class, tag5), 6);
        zzbc tag7 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag6, zzbc.class, tag6), 7);
        zzbc tag8 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag7, zzbc.class, tag7), 8);
        HashMap properties = SchemaBuilder.withProperty(tag8, zzbc.class, tag8);
        // The map is copied before it is wrapped, so later changes to properties do not show
        // through the read-only view.
        Collections.unmodifiableMap(new HashMap<>(properties));
        // Tag 9 comes from a new zzay given 9 through zza rather than from buildThenTag, so tag
        // 8's map is not its input.
        zzay tagBuilder = new zzay();
        tagBuilder.zza(9);
        zzbc tag9 = tagBuilder.zzb();
        // From tag 9 on, the usual withProperty then buildThenTag step resumes and produces tag
        // 10.
        zzbc tag10 = SchemaBuilder.buildThenTag(SchemaBuilder.withProperty(tag9, zzbc.class, tag9), 10);
        SchemaBuilder.build(SchemaBuilder.withProperty(tag10, zzbc.class, tag10));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzmf message = (zzmf) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
