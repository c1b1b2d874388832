/*
 * Fills a prepared NativeAdView with the loaded ad's text and icon, then reveals the ad and hides
 * its shimmer placeholder. The asset views must already be registered on the ad view, as
 * NativeAdLoader does, or the getters return null and the calls on them fail.
 */
package app.scan.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixletra.name_signature.imagetopdf.R;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdView adView;
    public final ViewGroup container;
    public final LinearLayout layout;

    public NativeAdBinder(NativeAdView adView, ViewGroup container, LinearLayout layout) {
        this.adView = adView;
        this.container = container;
        this.layout = layout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdView view = adView;
        ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) view.getBodyView()).setText(ad.getBody());
        ((TextView) view.getCallToActionView()).setText(ad.getCallToAction());

        NativeAd.Image icon = ad.getIcon();
        // Icon and advertiser are optional in a native ad; a missing one becomes INVISIBLE rather
        // than GONE, so the layout keeps its space.
        if (icon == null) {
            view.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(icon.getDrawable());
            view.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            view.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view.getAdvertiserView()).setText(ad.getAdvertiser());
            view.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Hands the ad to the view after its assets are filled, linking the ad to this view for
        // the SDK's click and impression tracking.
        view.setNativeAd(ad);
        // The container's grandparent is made visible too, which requires the container to sit at
        // least two levels deep in the hierarchy.
        container.setVisibility(View.VISIBLE);
        layout.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
        ((View) container.getParent().getParent()).setVisibility(View.VISIBLE);
    }
}
