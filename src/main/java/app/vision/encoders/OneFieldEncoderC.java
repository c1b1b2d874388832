/*
 * Creates, once at class initialization, a single zzai config with tag 1 for zzic. It passes the
 * config with zzai.class to SchemaBuilder.withConfig and hands that result to SchemaBuilder.build.
 */
package app.vision.encoders;

import app.common.SchemaBuilder;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzic;

/** Field schema for {@code zzic} (tag 1); {@link #encode} always throws. */
public final class OneFieldEncoderC implements com.google.firebase.encoders.ObjectEncoder {

  public static final OneFieldEncoderC INSTANCE = new OneFieldEncoderC();

  static {
    zzai field1 = SchemaBuilder.startField(1);
    SchemaBuilder.build(SchemaBuilder.withConfig(field1, zzai.class, field1));
  }

  @Override
  public void encode(Object obj, Object ctx) {
    // An argument of any other class fails here with ClassCastException.
    final zzic encodable = (zzic) obj;
    final com.google.firebase.encoders.ObjectEncoderContext objectEncoderContext = (com.google.firebase.encoders.ObjectEncoderContext) ctx;
    throw null;
  }
}
