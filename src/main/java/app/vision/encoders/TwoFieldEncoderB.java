/*
 * Prepares, once when the class initializes, two zzai field configs for zzkc. Tag 2 comes from
 * SchemaBuilder.nextField given the withConfig result of tag 1, and the tag-2 result is passed to
 * SchemaBuilder.build.
 */
package app.vision.encoders;

import app.common.SchemaBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkc;

/** Field schema for {@code zzkc} (tags 1-2); {@link #encode} always throws. */
public final class TwoFieldEncoderB implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * The single shared instance; the class keeps no per-instance state.
   */
  public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

  static {
    zzai field1 = SchemaBuilder.startField(1);
    zzai field2 = SchemaBuilder.nextField(SchemaBuilder.withConfig(field1, zzai.class, field1), 2);
    SchemaBuilder.build(SchemaBuilder.withConfig(field2, zzai.class, field2));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    final zzkc encodable = (zzkc) obj;
    final com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    throw null;
  }
}
