// Stand-in for com.google.android.gms.internal.ads.zzcm (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

public final class zzcm {
    public CharSequence text;
    public Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float textSize;
    public int textSizeType;
    public float size;
    public float bitmapHeight;
    public int verticalType;

    public void zzc(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void zzd(float bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public void zze(float line, int lineType) {
        this.line = line;
        this.lineType = lineType;
    }

    public void zzf(int lineAnchor) {
        this.lineAnchor = lineAnchor;
    }

    public void zzh(float position) {
        this.position = position;
    }

    public void zzi(int positionAnchor) {
        this.positionAnchor = positionAnchor;
    }

    public void zzk(float size) {
        this.size = size;
    }

    public void zzn(float textSize, int textSizeType) {
        this.textSize = textSize;
        this.textSizeType = textSizeType;
    }

    public void zzo(int verticalType) {
        this.verticalType = verticalType;
    }

    // The cue is a snapshot: later changes to the builder do not reach it.
    public zzcm zzp() {
        zzcm cue = new zzcm();
        cue.text = text;
        cue.bitmap = bitmap;
        cue.line = line;
        cue.lineType = lineType;
        cue.lineAnchor = lineAnchor;
        cue.position = position;
        cue.positionAnchor = positionAnchor;
        cue.textSize = textSize;
        cue.textSizeType = textSizeType;
        cue.size = size;
        cue.bitmapHeight = bitmapHeight;
        cue.verticalType = verticalType;
        return cue;
    }

    public CharSequence zzq() {
        return text;
    }
}
