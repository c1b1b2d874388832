/*
 * Prepares, once when the class initializes, seven zzai field configs for zzap with tags 1 to 7.
 * Each config after tag 1 is made by SchemaBuilder.nextField from the withConfig result of the
 * config before it, so every statement depends on its predecessor and the chain runs in tag order.
 * The tag-7 result is passed to SchemaBuilder.build.
 */
package app.vision.encoders;

import app.common.SchemaBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzap;

/** Field schema for {@code zzap} (tags 1-7); {@link #encode} always throws. */
public final class SevenFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * The single shared instance; the class keeps no per-instance state.
   */
  public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

  static {
    zzai field1 = SchemaBuilder.startField(1);
    zzai field2 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field1, zzai.class, field1), 2);
    zzai field3 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field2, zzai.class, field2), 3);
    zzai field4 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field3, zzai.class, field3), 4);
    zzai field5 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field4, zzai.class, field4), 5);
    zzai field6 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field5, zzai.class, field5), 6);
    zzai field7 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field6, zzai.class, field6), 7);
    SchemaBuilder.build(SchemaBuilder.withConfig(field7, zzai.class, field7));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    // An argument of any other class fails here with ClassCastException.
    final zzap encodable = (zzap) obj;
    final com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    throw null;
  }
}
