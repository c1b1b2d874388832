// Stand-in for com.google.android.gms.internal.ads.zzco (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

/** One subtitle cue; zze is its line position, -Float.MAX_VALUE when unset. */
public final class zzco {
    public CharSequence text;
    public Bitmap bitmap;
    public float zze = -Float.MAX_VALUE;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float textSize;
    public int textSizeType;
    public float size;
    public float bitmapHeight;
    public int verticalType;

    /** A builder that starts from this cue. */
    public zzcm zzb() {
        zzcm builder = new zzcm();
        builder.text = text;
        builder.bitmap = bitmap;
        builder.line = zze;
        builder.lineType = lineType;
        builder.lineAnchor = lineAnchor;
        builder.position = position;
        builder.positionAnchor = positionAnchor;
        builder.textSize = textSize;
        builder.textSizeType = textSizeType;
        builder.size = size;
        builder.bitmapHeight = bitmapHeight;
        builder.verticalType = verticalType;
        return builder;
    }
}
