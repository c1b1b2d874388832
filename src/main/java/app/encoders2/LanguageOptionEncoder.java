/*
 * Encodes a zzsd as three fields: languageOption, isUsingLegacyApi and sdkVersion. Each field has
 * a FieldDescriptor whose property comes from ValueChain.of with 3, 4 or 5. Only languageOption
 * takes data from the input, through zza().
 */
package app.encoders2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsd;

import java.io.IOException;

public final class LanguageOptionEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final com.google.firebase.encoders.FieldDescriptor isUsingLegacyApiDescriptor;
    public static final com.google.firebase.encoders.FieldDescriptor languageOptionDescriptor;
    /**
     * INSTANCE is assigned before the static block fills the three descriptors, so they are usable
     * only after class initialization completes.
     */
    public static final LanguageOptionEncoder INSTANCE = new LanguageOptionEncoder();
    public static final com.google.firebase.encoders.FieldDescriptor sdkVersionDescriptor;

    static {
        zzcx x0 = ValueChain.of(3);
        languageOptionDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("languageOption").withProperty(x0).build();
        zzcx x1 = ValueChain.of(4);
        isUsingLegacyApiDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("isUsingLegacyApi").withProperty(x1).build();
        zzcx x2 = ValueChain.of(5);
        sdkVersionDescriptor = com.google.firebase.encoders.FieldDescriptor.builder("sdkVersion").withProperty(x2).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzsd annotation = (zzsd) obj;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        // Fields are added in the order languageOption, isUsingLegacyApi, sdkVersion. The last two
        // are always given a null value, so what is written for them never depends on the input.
        context.add(languageOptionDescriptor, annotation.zza());
        Object isUsingLegacyApi = null;
        context.add(isUsingLegacyApiDescriptor, isUsingLegacyApi);
        Object sdkVersion = null;
        context.add(sdkVersionDescriptor, sdkVersion);
    }
}
