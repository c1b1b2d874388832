/*
 * Fills a native ad layout when an ad arrives: it copies the ad's text and optional assets into
 * the views of the given NativeAdView, registers the ad with that view, then reveals the ad
 * container and its grandparent and hides the loading indicator on the activity.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixletra.name_signature.imagetopdf.R;
import com.ixletra.name_signature.imagetopdf.activities.CompleteActivity;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final CompleteActivity activity;

    public final NativeAdView adView;

    public final ViewGroup container;


    public NativeAdBinder(CompleteActivity activity, NativeAdView adView, ViewGroup container) {
        this.activity = activity;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        CompleteActivity activity = this.activity;
        // The headline, body and call-to-action views must be TextViews, or the casts below throw
        // ClassCastException.
        NativeAdView adView = this.adView;
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Icon and advertiser are optional: when absent their views are made INVISIBLE, which
        // keeps their space in the layout, unlike GONE.
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd is called after all assets are filled, so the view is registered with a
        // fully populated ad.
        adView.setNativeAd(nativeAd);
        ViewGroup container = this.container;
        container.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.adLoading).setVisibility(View.GONE);
        View parent = (View) container.getParent().getParent();
        parent.setVisibility(View.VISIBLE);
    }
}
