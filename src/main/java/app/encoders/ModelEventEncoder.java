/*
 * Serializes zzlo events as a Firebase ObjectEncoder by writing three named fields. The static
 * block builds one FieldDescriptor per field, each carrying its own tag from EncoderSupport.tag
 * (modelType 1, isSuccessful 2, modelName 3). Encode then writes them in that same order through
 * the context.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlo;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

import java.io.IOException;
import java.util.HashMap;

public final class ModelEventEncoder implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the descriptors are
     * assigned; a constructor that read them would see null.
     */
    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();
    public static final FieldDescriptor isSuccessfulField;
    public static final FieldDescriptor modelNameField;
    public static final FieldDescriptor modelTypeField;

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        HashMap properties1 = EncoderSupport.propertiesOf(tag1, tagClass1, tag1);
        // Unlike the chained encoders, each tag here comes straight from EncoderSupport.tag and is
        // attached to a descriptor with withProperty.
        modelTypeField = FieldDescriptor.builder("modelType").withProperty(tag1).build();
        Class<zzbc> tagClass2 = zzbc.class;
        zzbc tag2 = EncoderSupport.tag(2);
        HashMap properties2 = EncoderSupport.propertiesOf(tag2, tagClass2, tag2);
        isSuccessfulField = FieldDescriptor.builder("isSuccessful").withProperty(tag2).build();
        Class<zzbc> tagClass3 = zzbc.class;
        zzbc tag3 = EncoderSupport.tag(3);
        HashMap properties3 = EncoderSupport.propertiesOf(tag3, tagClass3, tag3);
        modelNameField = FieldDescriptor.builder("modelName").withProperty(tag3).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzlo event = (zzlo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // zza() supplies the modelType value and zzb() the isSuccessful value.
        objectEncoderContext.add(modelTypeField, event.zza());
        objectEncoderContext.add(isSuccessfulField, event.zzb());
        objectEncoderContext.add(modelNameField, null);
    }
}
