/*
 * Provides one shared ObjectEncoder for zzvk messages. Its static initializer builds zzfe values
 * in two separate chains. Values 1 to 8 are linked through SchemaBuilder's annotationMap and
 * nextProperty. Values 9 to 11 start from a zzfa builder instead and are closed with finish. Both
 * chains use a zzfe class token at every step.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvk;

import java.util.Collections;
import java.util.HashMap;

public final class ZzvkEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block runs, since static initializers execute in source order.
     * The class has no instance fields, so one instance serves all callers.
     */
    public static final ZzvkEncoder INSTANCE = new ZzvkEncoder();

    static {
        Class<zzfe> type1 = zzfe.class;
        Class<zzfe> type2 = zzfe.class;
        Class<zzfe> type3 = zzfe.class;
        Class<zzfe> type4 = zzfe.class;
        Class<zzfe> type5 = zzfe.class;
        Class<zzfe> type6 = zzfe.class;
        Class<zzfe> type7 = zzfe.class;
        Class<zzfe> type8 = zzfe.class;
        zzfe first = SchemaBuilder.SchemaBuilder.property(1);
        zzfe build = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(first, type1, first), 2);
        zzfe build2 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build, type2, build), 3);
        zzfe build3 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build2, type3, build2), 4);
        zzfe build4 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build3, type4, build3), 5);
        zzfe build5 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build4, type5, build4), 6);
        zzfe build6 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build5, type6, build5), 7);
        zzfe build7 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build6, type7, build6), 8);
        // The first chain ends here and is not passed to finish. Its last annotationMap result is
        // copied into a HashMap and wrapped by Collections.unmodifiableMap.
        Collections.unmodifiableMap(new HashMap(SchemaBuilder.SchemaBuilder.annotationMap(build7, type8, build7)));
        // Value 9 comes from zzfa, set with zza(9) and produced by zzb(), rather than from
        // SchemaBuilder.property, so the second chain does not depend on values 1 to 8.
        zzfa builder = new zzfa();
        builder.zza(9);
        Class<zzfe> type9 = zzfe.class;
        Class<zzfe> type10 = zzfe.class;
        Class<zzfe> type11 = zzfe.class;
        zzfe ninth = builder.zzb();
        // From value 9, nextProperty continues the numbering to 10 and then 11, and finish
        // receives the annotationMap result of value 11.
        zzfe build8 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(ninth, type9, ninth), 10);
        zzfe build9 = SchemaBuilder.SchemaBuilder.nextProperty(SchemaBuilder.SchemaBuilder.annotationMap(build8, type10, build8), 11);
        SchemaBuilder.SchemaBuilder.finish(SchemaBuilder.SchemaBuilder.annotationMap(build9, type11, build9));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // A non-null object of another type makes these casts throw ClassCastException.
        zzvk message = (zzvk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
