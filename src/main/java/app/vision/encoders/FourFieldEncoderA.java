/*
 * Prepares, once when the class initializes, four zzai field configs for zzaq with tags 1 to 4.
 * Each config after tag 1 comes from SchemaBuilder.nextField given the withConfig result of the
 * config before it, so each statement needs the one above. The tag-4 result is handed to
 * SchemaBuilder.build.
 */
package app.vision.encoders;

import app.common.SchemaBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzaq;

/** Field schema for {@code zzaq} (tags 1-4); {@link #encode} always throws. */
public final class FourFieldEncoderA implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * The single shared instance; the class keeps no per-instance state.
   */
  public static final FourFieldEncoderA INSTANCE = new FourFieldEncoderA();

  static {
    zzai field1 = SchemaBuilder.startField(1);
    zzai field2 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field1, zzai.class, field1), 2);
    zzai field3 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field2, zzai.class, field2), 3);
    zzai field4 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field3, zzai.class, field3), 4);
    SchemaBuilder.build(SchemaBuilder.withConfig(field4, zzai.class, field4));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    final zzaq encodable = (zzaq) obj;
    final com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    throw null;
  }
}
