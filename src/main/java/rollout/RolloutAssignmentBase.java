package rollout;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class RolloutAssignmentBase {
  public static final int ENCODING_VERSION;

  static {
    // Registration runs once, on first use of the base class, so encoders exist before any
    // assignment is encoded.
    ENCODING_VERSION = 0;
    // Registers the JSON encoder for both the base and the concrete assignment type.
    EncoderConfig builder = new JsonDataEncoderBuilder();
    builder.registerEncoder(
        RolloutAssignmentBase.class, RolloutAssignmentEncoder.INSTANCE);
    builder.registerEncoder(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
  }
}
