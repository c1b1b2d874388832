/*
 * Recognized text element carrying text, bounding box, corner points and language, plus a list of
 * TextSymbolInfo children built from a zzvb source or supplied directly.
 */
package textrecognition;

import M0.t_2;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import java.util.ArrayList;
import java.util.List;

public final class TextBlockInfo extends t_2 {

    public final List blocks;

    public TextBlockInfo(zzvb source) {
        super(source.zze(), source.zzc(), source.zzf(), source.zzd());
        source.zzb();
        source.zza();
        // A null list from the source becomes an empty list, so blocks is never null on this path.
        List list = source.zzg();
        // Each child takes its text, box and points from the item, with an empty string as its
        // fourth value.
        this.blocks = zzbu.zza(list == null ? new ArrayList() : list, item -> new TextSymbolInfo(((zzvj) item).zzd(), ((zzvj) item).zzc(), ((zzvj) item).zze(), ""));
    }

    public TextBlockInfo(String rawValue, Rect boundingBox, List cornerPoints, String recognizedLanguage, zzbk items) {
        super(rawValue, boundingBox, cornerPoints, recognizedLanguage);
        this.blocks = items;
    }
}
