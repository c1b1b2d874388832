/*
 * Routes Google Mobile Ads lifecycle callbacks to one of four hosts chosen by kind. Callbacks that
 * use target cast it to that host's type, so target must match kind or a ClassCastException is
 * thrown. Kind 1 drives a BannerAdView: on load it moves the ad view into the banner's container,
 * on failure it hides the whole banner, and on failure or impression it logs a Firebase Analytics
 * event. Kind 0 hides its shimmer placeholder only on failure, while kinds 2 and above hide the
 * activity's shimmer on load.
 */
package app.scan.tasks;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.i2hammad.admanagekit.admob.BannerAdView;
import com.ixletra.name_signature.imagetopdf.R;
import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;

public final class AdEventListener extends AdListener {
    // 0: native ad layout, 1: banner view, 2: DisplaySelectedImageActivity, otherwise GalleryActivity
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Views and Activities implement it, so one field can
     * hold a layout, a banner or an activity.
     */
    public final KeyEvent.Callback target;

    public AdEventListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0: {
                super.onAdLoaded();
                Log.e("onAdLoaded", "admob native");
                break;
            }
            case 1: {
                BannerAdView view = (BannerAdView) target;
                // Clears the container first so that a reload does not stack a second ad view
                // beside the previous one.
                view.p.removeAllViews();
                View adView = view.n;
                if (adView != null) {
                    // An Android View can have only one parent, so the ad view is detached from
                    // its current parent first; otherwise addView throws IllegalStateException.
                    ViewParent parent = adView.getParent();
                    ViewGroup adParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (adParent != null) {
                        adParent.removeView(adView);
                    }
                    view.p.addView(adView);
                }
                // The placeholder animation is stopped and then hidden once the real ad is in
                // place.
                view.o.stopShimmer();
                view.o.setVisibility(View.GONE);
                break;
            }
            case 2: {
                super.onAdLoaded();
                ((DisplaySelectedImageActivity) target).findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                break;
            }
            default: {
                super.onAdLoaded();
                ((GalleryActivity) target).findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onAdClicked() {
        // Banner clicks, closes and opens are ignored entirely and are not passed to the base
        // listener.
        switch (kind) {
            case 1:
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 1:
                break;
            default:
                super.onAdClosed();
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (kind) {
            case 0: {
                // For kind 0 the placeholder is hidden here only; on success NativeAdBinder hides
                // it after binding the ad.
                Log.e("adError ", adError.getMessage());
                ((LinearLayout) target).findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                break;
            }
            case 1: {
                BannerAdView view = (BannerAdView) target;
                view.o.stopShimmer();
                view.o.setVisibility(View.GONE);
                // The banner view itself is hidden as well, so no empty slot stays on screen after
                // a failure.
                view.setVisibility(View.GONE);
                Bundle params = new Bundle();
                params.putString("ad_unit_name", "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
                // The error code goes into the bundle as a string; if the analytics field is null,
                // nothing is logged.
                params.putString("ad_error_code", String.valueOf(adError.getCode()));
                FirebaseAnalytics analytics = view.m;
                if (analytics != null) {
                    analytics.logEvent("ad_failed_to_load", params);
                }
                break;
            }
            default: {
                super.onAdFailedToLoad(adError);
                break;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            // Only the banner logs impressions, using the same ad unit name as the failure event
            // so both events share one unit value.
            case 1: {
                Bundle params = new Bundle();
                params.putString("ad_unit_name", "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
                FirebaseAnalytics analytics = ((BannerAdView) target).m;
                if (analytics != null) {
                    analytics.logEvent("ad_impression", params);
                }
                break;
            }
            default: {
                super.onAdImpression();
                break;
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 1:
                break;
            default:
                super.onAdOpened();
                break;
        }
    }
}
