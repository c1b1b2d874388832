/*
 * Prepares, once when the class initializes, ten zzai field configs for zzlh with tags 1 to 10.
 * Tags 1 to 8 form one chain and tags 9 to 10 another: within each, a config comes from
 * SchemaBuilder.nextField applied to the withConfig result of the one before. Tag 9 starts the
 * second chain from a new zzae builder instead of from the tag-8 config. The tag-10 result is
 * handed to SchemaBuilder.build.
 */
package app.vision.encoders;

import app.common.SchemaBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzlh;

import java.util.Collections;
import java.util.HashMap;

/** Field schema for {@code zzlh} (tags 1-10); {@link #encode} always throws. */
public final class TenFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * The single shared instance; the class keeps no per-instance state.
   */
  public static final TenFieldEncoder INSTANCE = new TenFieldEncoder();

  static {
    zzai field1 = SchemaBuilder.startField(1);
    zzai field2 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field1, zzai.class, field1), 2);
    zzai field3 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field2, zzai.class, field2), 3);
    zzai field4 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field3, zzai.class, field3), 4);
    zzai field5 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field4, zzai.class, field4), 5);
    zzai field6 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field5, zzai.class, field5), 6);
    zzai field7 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field6, zzai.class, field6), 7);
    zzai field8 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field7, zzai.class, field7), 8);
    HashMap configs = SchemaBuilder.withConfig(field8, zzai.class, field8);
    Collections.unmodifiableMap(new HashMap<>(configs));
    // The builder gets 9 through zza and zzb returns the resulting config; no value from tags 1 to
    // 8 is passed in.
    zzae builder = new zzae();
    builder.zza(9);
    zzai field9 = builder.zzb();
    zzai field10 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field9, zzai.class, field9), 10);
    SchemaBuilder.build(SchemaBuilder.withConfig(field10, zzai.class, field10));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    final zzlh encodable = (zzlh) obj;
    final com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    throw null;
  }
}
