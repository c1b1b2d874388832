/*
 * Prepares, once when the class initializes, three zzai field configs for zzhz with tags 1 to 3.
 * Tags 2 and 3 each come from SchemaBuilder.nextField given the withConfig result of the config
 * before, so the order is fixed. The tag-3 result goes to SchemaBuilder.build.
 */
package app.vision.encoders;

import app.common.SchemaBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzhz;

/** Field schema for {@code zzhz} (tags 1-3); {@link #encode} always throws. */
public final class ThreeFieldEncoderA implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * The single shared instance; the class keeps no per-instance state.
   */
  public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

  static {
    zzai field1 = SchemaBuilder.startField(1);
    zzai field2 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field1, zzai.class, field1), 2);
    zzai field3 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field2, zzai.class, field2), 3);
    SchemaBuilder.build(SchemaBuilder.withConfig(field3, zzai.class, field3));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    final zzhz encodable = (zzhz) obj;
    final com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    throw null;
  }
}
