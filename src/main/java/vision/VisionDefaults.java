package vision;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

/**
 * Shared values of the text recognizer: the joiner that puts lines together.
 */
public final class VisionDefaults {
    public static final zzv defaultValue = zzv.zza("\n");

    private VisionDefaults() {
    }
}
