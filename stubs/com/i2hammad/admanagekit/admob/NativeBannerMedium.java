// Stand-in for com.i2hammad.admanagekit.admob.NativeBannerMedium (AdManageKit, JitPack only), which is not served here.
// A plain frame that stays empty: no native ad ever fills.
package com.i2hammad.admanagekit.admob;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeBannerMedium extends FrameLayout {
    private NativeAd nativeAd;

    public NativeBannerMedium(Context context) {
        super(context);
    }

    public NativeBannerMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows an ad loaded elsewhere. */
    public void displayAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setVisibility(View.VISIBLE);
    }

    /** Loads an ad for the activity: with no fill the view hides. */
    public void loadNativeBannerAd(Activity activity, String adUnitId) {
        setVisibility(View.GONE);
    }
}
