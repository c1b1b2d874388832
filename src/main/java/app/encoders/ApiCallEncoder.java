/*
 * Encodes a zzmp value with the Firebase encoders framework as one field named "api", whose
 * content is the result of zza() on that value. The shared INSTANCE and the field descriptor are
 * both created once, in the static initializer, and encode only reads them.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzmp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import schema.SchemaBuilder;

import java.io.IOException;
import java.util.HashMap;

public final class ApiCallEncoder implements ObjectEncoder {

    /**
     * The one field that encode writes; the tag created from number 1 is attached to it as its
     * property.
     */
    public static final FieldDescriptor apiDescriptor;
    public static final ApiCallEncoder INSTANCE;

    static {
        INSTANCE = new ApiCallEncoder();
        zzbc tag1 = SchemaBuilder.createTag(1);
        HashMap map = SchemaBuilder.propertyMap(tag1, zzbc.class, tag1);
        apiDescriptor = FieldDescriptor.builder("api").withProperty(tag1).build();
    }

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        // The casts are unchecked, so an argument of another type fails here with
        // ClassCastException before anything is written.
        zzmp call = (zzmp) obj;
        ((ObjectEncoderContext) obj1).add(ApiCallEncoder.apiDescriptor, call.zza());
    }
}
