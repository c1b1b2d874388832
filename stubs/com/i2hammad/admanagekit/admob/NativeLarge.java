// Stand-in for com.i2hammad.admanagekit.admob.NativeLarge (AdManageKit, JitPack only), which is not served here.
// A plain frame that stays empty: no native ad ever fills.
package com.i2hammad.admanagekit.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeLarge extends FrameLayout {
    public NativeLarge(Context context) {
        super(context);
    }

    public NativeLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: with no fill the view hides. */
    public void loadNativeAds(Context context, String adUnitId) {
        setVisibility(View.GONE);
    }
}
