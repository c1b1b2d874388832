package app.vision.encoders;

import app.common.SchemaBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkb;

/** Field schema for {@code zzkb} (tag 1); {@link #encode} always throws. */
public final class OneFieldEncoderB implements m5.c_2 {

  public static final OneFieldEncoderB INSTANCE = new OneFieldEncoderB();

  static {
    // Builds a single descriptor with tag 1. The result is not stored.
    zzai field1 = SchemaBuilder.startField(1);
    SchemaBuilder.build(SchemaBuilder.withConfig(field1, zzai.class, field1));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    final zzkb encodable = (zzkb) obj;
    final m5.d_2 objectEncoderContext = (m5.d_2) ctx;
    throw null;
  }
}
