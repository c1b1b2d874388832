/*
 * Serializes zznz events as a Firebase ObjectEncoder. When the class loads, it creates tag 1,
 * derives tag 2 from tag 1's property map, and completes with tag 2's map.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznz;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import support.EncoderSupport;

public final class ProcessEventEncoder implements ObjectEncoder {
    /**
     * No fields, so one shared instance is enough.
     */
    public static final ProcessEventEncoder INSTANCE = new ProcessEventEncoder();

    static {
        Class<zzbc> tagClass1 = zzbc.class;
        Class<zzbc> tagClass2 = zzbc.class;
        zzbc tag1 = EncoderSupport.tag(1);
        zzbc tag2 = EncoderSupport.nextTag(EncoderSupport.propertiesOf(tag1, tagClass1, tag1), 2);
        EncoderSupport.finishProperties(EncoderSupport.propertiesOf(tag2, tagClass2, tag2));
    }

    /**
     * Casts the event to zznz; a mismatched type fails with ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        zznz event = (zznz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
