/*
 * Top-level recognition result that keeps the full text while converting each item of the source
 * into a TextParagraphInfo.
 */
package textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;
import java.util.List;

public final class TextDocumentResult {

    public final String text;

    public TextDocumentResult(zzvf source) {
        // The converted blocks are collected but not kept.
        List arrayList = new ArrayList();
        this.text = source.zza();
        // Converting one item builds its whole tree: paragraph, then TextLineInfo, TextBlockInfo
        // and TextSymbolInfo objects beneath it.
        arrayList.addAll(zzbu.zza(source.zzb(), item -> new TextParagraphInfo((zzuz) item)));
    }

    public TextDocumentResult(String fullTextAnnotation, zzbk items) {
        List<TextBlockInfo> arrayList = new ArrayList();
        arrayList.addAll(items);
        this.text = fullTextAnnotation;
    }
}
