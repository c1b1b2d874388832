/*
 * Starts a native ad request for a layout that holds the ad view, its container and a shimmer
 * placeholder. NativeAdBinder fills the ad on success, and the kind-0 listener hides the
 * placeholder on failure. The layout must contain every view id used here, or the casts and calls
 * fail.
 */
package app.scan.tasks;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixletra.name_signature.imagetopdf.R;

import androidx.appcompat.app.AppCompatActivity;

public abstract class NativeAdLoader {
    public static void load(AppCompatActivity activity, LinearLayout layout) {
        NativeAdView adView = (NativeAdView) layout.findViewById(R.id.adView);
        ViewGroup container = (ViewGroup) layout.findViewById(R.id.adsLayout);

        // Asset views are registered before the request is built, because NativeAdBinder reads
        // them back through the ad view's getters when the ad arrives.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        new AdLoader.Builder(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ")
                .forNativeAd(new NativeAdBinder(adView, container, layout))
                .withAdListener(new AdEventListener(layout, 0))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
