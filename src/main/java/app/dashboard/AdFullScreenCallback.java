/*
 * Reacts to the lifecycle of a full-screen interstitial ad for one of three owners, chosen by
 * kind: 0 for DashboardFragment2, 1 for ViewAllToolsActivity, and 2 for a mediation listener
 * paired with its adapter. For the first two, owner is the screen that caches the ad and payload
 * is the Intent to start once the ad is gone, whether it closed or failed to show. Dismissal also
 * clears the cached ad and requests a new one through InterstitialLoadCallback, so the owner's
 * field holds no ad until that load succeeds.
 */
package app.dashboard;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.ixletra.name_signature.ViewAllToolsActivity;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Kinds other than 0 and 1 reach the default branch of onAdDismissedFullScreenContent, which
     * casts owner and payload to the mediation pair.
     */
    public final int kind;
    /**
     * Typed as Object because it may be a fragment, an activity or a mediation listener; each
     * branch casts it back to the type its kind implies.
     */
    public final Object owner;
    public final Object payload;

    public AdFullScreenCallback(Object owner, Intent payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public AdFullScreenCallback(AbstractAdViewAdapter payload, MediationInterstitialListener owner) {
        this.kind = 2;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                DashboardFragment2 f = (DashboardFragment2) owner;
                f.interstitialAd = null;
                f.startActivity((Intent) payload);
                // The next ad is requested right after the tool opens, and the result lands back
                // in f.interstitialAd through InterstitialLoadCallback kind 0; requireContext
                // throws if the fragment is no longer attached.
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(f.requireContext(),
                        "ca-app-pub-0000000000000000/0000000000", adRequest,
                        new InterstitialLoadCallback(0, f));
                break;
            case 1: // ViewAllToolsActivity
                Log.d("TAG", "Ad dismissed fullscreen content.");
                ViewAllToolsActivity a = (ViewAllToolsActivity) owner;
                a.interstitialAd = null;
                a.startActivity((Intent) payload);
                InterstitialAd.load(a,
                        "ca-app-pub-0000000000000000/0000000000",
                        new AdRequest.Builder().build(),
                        new InterstitialLoadCallback(1, a));
                break;
            // Kind 2 tells the mediation listener that the ad closed and passes back the adapter
            // that owns it.
            default:
                ((MediationInterstitialListener) owner).onAdClosed((AbstractAdViewAdapter) payload);
                break;
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 1:
                Log.d("TAG", "Ad was clicked.");
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        // Unlike dismissal, a failed show requests no new ad here, so for kinds 0 and 1 the
        // owner's field stays null afterwards.
        switch (kind) {
            case 0:
                // The tap is not lost when the ad cannot show: the tool opens at once.
                ((DashboardFragment2) owner).interstitialAd = null;
                ((DashboardFragment2) owner).startActivity((Intent) payload);
                break;
            case 1:
                Log.e("TAG", "Ad failed to show fullscreen content.");
                ((ViewAllToolsActivity) owner).interstitialAd = null;
                ((ViewAllToolsActivity) owner).startActivity((Intent) payload);
                break;
            default:
                super.onAdFailedToShowFullScreenContent(error);
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 1:
                Log.d("TAG", "Ad recorded an impression.");
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 1:
                Log.d("TAG", "Ad showed fullscreen content.");
                break;
            // Kind 2 forwards the opening to the mediation listener, while kind 0 gets only the
            // base behaviour.
            case 2:
                ((MediationInterstitialListener) owner).onAdOpened((AbstractAdViewAdapter) payload);
                break;
            default:
                super.onAdShowedFullScreenContent();
                break;
        }
    }
}
