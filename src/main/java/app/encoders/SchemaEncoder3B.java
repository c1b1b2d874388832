/*
 * Encodes zzbq values as a Firebase ObjectEncoder; a three-step SchemaBuilder chain for tags 1 to
 * 3 runs once during class initialization, after INSTANCE is assigned.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzbq;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.SchemaBuilder;

public final class SchemaEncoder3B implements ObjectEncoder {
    public static final SchemaEncoder3B INSTANCE = new SchemaEncoder3B();

    // Builds the field descriptors for tags 1 to 3.
    static {
        Class<zzbc> firstType = zzbc.class;
        Class<zzbc> secondType = zzbc.class;
        Class<zzbc> thirdType = zzbc.class;
        zzbc firstProperty = SchemaBuilder.tag(1);
        // Tag 2 is derived from the builder holding tag 1, so this line depends on the one above.
        zzbc secondProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(firstProperty, firstType, firstProperty), 2);
        // Tag 3 likewise follows tag 2; inserting a field means renumbering the later nextTag
        // calls to keep the sequence.
        zzbc thirdProperty = SchemaBuilder.nextTag(SchemaBuilder.withProperty(secondProperty, secondType, secondProperty), 3);
        // The final withProperty attaches tag 3 before build closes the chain.
        SchemaBuilder.build(SchemaBuilder.withProperty(thirdProperty, thirdType, thirdProperty));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Non-zzbq input fails this cast with ClassCastException.
        zzbq payload = (zzbq) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
