/*
 * Recognized element built from a zzvd source or explicit values; the lines field holds
 * TextBlockInfo objects, one per item that the source's zzg returns.
 */
package textrecognition;

import M0.t_2;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.List;

public final class TextLineInfo extends t_2 {

    public final List lines;

    public TextLineInfo(zzvd source) {
        super(source.zze(), source.zzc(), source.zzf(), source.zzd());
        // Each item is cast to zzvb, so any other element type throws ClassCastException.
        this.lines = zzbu.zza(source.zzg(), item -> new TextBlockInfo((zzvb) item));
    }

    public TextLineInfo(String rawValue, Rect boundingBox, List cornerPoints, String recognizedLanguage, List list) {
        super(rawValue, boundingBox, cornerPoints, recognizedLanguage);
        this.lines = list;
    }
}
