/*
 * An ad state holding a loaded native ad; two ready states are equal when their ads are equal, and
 * the hash and text form come from that ad.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState extends AdState {
    public final NativeAd nativeAd;

    public ReadyState( final NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadyState)) return false;
        if (!Intrinsics.areEqual(this.nativeAd, ((ReadyState) other).nativeAd)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.nativeAd.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(nativeAd=" + this.nativeAd + ")";
    }
}
