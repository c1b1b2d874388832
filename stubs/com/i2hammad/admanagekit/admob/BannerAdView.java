// Stand-in for com.i2hammad.admanagekit.admob.BannerAdView (AdManageKit, JitPack only), which is not served here.
// A plain frame: no ad ever fills, so a load ends as a failed banner does, with the placeholder
// stopped and the view gone. The fields keep the short names the app's ad listener reads.
package com.i2hammad.admanagekit.admob;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BannerAdView extends FrameLayout {
    /** Analytics for ad events; null until a load starts. */
    public FirebaseAnalytics m;
    /** The loaded ad's view; stays null, since no ad fills. */
    public View n;
    /** Placeholder shown while loading. */
    public ShimmerFrameLayout o;
    /** Container the ad view goes into. */
    public FrameLayout p;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        o = new ShimmerFrameLayout(context);
        p = new FrameLayout(context);
        addView(p);
        addView(o);
    }

    /** Loads a banner for the activity: with no fill, the placeholder stops and the view hides. */
    public void loadBanner(Activity activity, String adUnitId) {
        m = FirebaseAnalytics.getInstance(activity);
        o.stopShimmer();
        o.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    /** Loads a banner with the unit id configured for the app; as loadBanner, nothing fills. */
    public void a(Activity activity) {
        loadBanner(activity, null);
    }
}
