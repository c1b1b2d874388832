/*
 * Writes a zzvz value as one field named "format" through the Firebase encoders API. The field
 * descriptor is built once during class initialization, carrying the tag from
 * SchemaBuilder.newTag(1) as its property, so it exists before any encode call can run.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvz;

import java.io.IOException;
import java.util.HashMap;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.schema.SchemaBuilder;

public final class FormatProtoEncoder implements ObjectEncoder {
    public static final FormatProtoEncoder INSTANCE=new FormatProtoEncoder();
    public static final FieldDescriptor formatField;

    static {
        Class<zzfe> tagType = zzfe.class;
        zzfe tag = SchemaBuilder.newTag(1);
        HashMap map = SchemaBuilder.tagMap(tag, tagType, tag);
        formatField = FieldDescriptor.builder("format").withProperty(tag).build();
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Any other value type fails here with ClassCastException before the context is touched.
        zzvz format = (zzvz) value;
        ((ObjectEncoderContext) context).add(formatField, format.zza());
    }
}
