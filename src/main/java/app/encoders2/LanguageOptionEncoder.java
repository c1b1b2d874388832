package app.encoders2;

import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsd;

import java.io.IOException;

public final class LanguageOptionEncoder implements m5.c_2 {
    public static final m5.b_2 isUsingLegacyApiDescriptor;
    public static final m5.b_2 languageOptionDescriptor;
    public static final LanguageOptionEncoder INSTANCE = new LanguageOptionEncoder();
    public static final m5.b_2 sdkVersionDescriptor;

    static {
        // These tags start at 3, not 1: languageOption is 3, isUsingLegacyApi is 4 and sdkVersion
        // is 5. Keep them as they are so the numbering stays stable.
        zzcx x0 = ValueChain.of(3);
        languageOptionDescriptor = new m5.b_2("languageOption", Z1_2.r(ValueChain.toMap(x0, zzcx.class, x0)));
        zzcx x1 = ValueChain.of(4);
        isUsingLegacyApiDescriptor = new m5.b_2("isUsingLegacyApi", Z1_2.r(ValueChain.toMap(x1, zzcx.class, x1)));
        zzcx x2 = ValueChain.of(5);
        sdkVersionDescriptor = new m5.b_2("sdkVersion", Z1_2.r(ValueChain.toMap(x2, zzcx.class, x2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzsd annotation = (zzsd) obj;
        m5.d_2 context = (m5.d_2) obj2;
        // Only languageOption takes its value from the annotation. The two later fields are
        // written with a null value.
        context.f(languageOptionDescriptor, annotation.zza());
        Object isUsingLegacyApi = null;
        context.f(isUsingLegacyApiDescriptor, isUsingLegacyApi);
        Object sdkVersion = null;
        context.f(sdkVersionDescriptor, sdkVersion);
    }
}
