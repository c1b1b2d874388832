/*
 * Recognized element whose symbols list holds TextLineInfo objects converted from the zzuz
 * source's zze items, or a list supplied to the second constructor.
 */
package textrecognition;

import M0.t_2;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import java.util.List;

public final class TextParagraphInfo extends t_2 {

    public final List symbols;

    public TextParagraphInfo(zzuz source) {
        // Getters map as zzc to text, zza to box, zzd to points and zzb to language.
        super(source.zzc(), source.zza(), source.zzd(), source.zzb());
        this.symbols = zzbu.zza(source.zze(), item -> new TextLineInfo((zzvd) item));
    }

    public TextParagraphInfo(String rawValue, Rect boundingBox, List cornerPoints, String recognizedLanguage, List list) {
        super(rawValue, boundingBox, cornerPoints, recognizedLanguage);
        this.symbols = list;
    }
}
