/*
 * Prepares, once when the class initializes, five zzai field configs for zzas with tags 1 to 5.
 * Each config after tag 1 comes from SchemaBuilder.nextField applied to the withConfig result of
 * the config before it, so the statements depend on each other and run in tag order. The tag-5
 * result goes to SchemaBuilder.build.
 */
package app.vision.encoders;

import app.common.SchemaBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzas;

/** Field schema for {@code zzas} (tags 1-5); {@link #encode} always throws. */
public final class FiveFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * The single shared instance; the class keeps no per-instance state.
   */
  public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

  static {
    zzai field1 = SchemaBuilder.startField(1);
    zzai field2 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field1, zzai.class, field1), 2);
    zzai field3 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field2, zzai.class, field2), 3);
    zzai field4 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field3, zzai.class, field3), 4);
    zzai field5 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field4, zzai.class, field4), 5);
    SchemaBuilder.build(SchemaBuilder.withConfig(field5, zzai.class, field5));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    final zzas encodable = (zzas) obj;
    final com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    throw null;
  }
}
