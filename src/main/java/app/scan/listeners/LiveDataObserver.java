/*
 * LiveData observer registered by one of three activities, with an action code saying which one,
 * so onChanged can cast the stored activity back to its real type. Code 0 expects a Boolean and
 * sets the scan-sign screen's font, eraser and pen modes. Code 1 and every other code expect a map
 * from ad slot name to ad state, and show a ready native ad on the guide or language screen. If
 * the activity does not match the code, a ClassCastException is thrown on the first change.
 */
package app.scan.listeners;

import androidx.lifecycle.Observer;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.ixletra.name_signature.ScanSignActivity;
import com.ixletra.name_signature.activities.guide.GuideActivity;
import com.ixletra.name_signature.activities.language.LanguageFirstOpenActivity;

import java.util.Map;
import java.util.Set;

import app.ads.AdState;
import app.ads.ReadyState;
import app.binding.NativeAdBinding;
import androidx.appcompat.app.AppCompatActivity;

public final class LiveDataObserver implements Observer {
    public final AppCompatActivity activity;
    public final int action;

    public LiveDataObserver(AppCompatActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity baseActivity = this.activity;
        // The code must match both the activity type and the LiveData value type. For example,
        // code 0 needs a ScanSignActivity observing a Boolean.
        switch (this.action) {
            case 0:
                Boolean bool = (Boolean) obj;
                int scanState = ScanSignActivity.INITIAL_STATE;
                ScanSignActivity scanSignActivity = (ScanSignActivity) baseActivity;
                scanSignActivity.getClass();
                // True turns font mode on and both eraser and pen modes off, so only font mode is
                // active. False only turns font mode off and leaves the other two modes unchanged.
                if (bool.booleanValue()) {
                    scanSignActivity.setFontMode(true);
                    scanSignActivity.setEraserMode(false);
                    scanSignActivity.setPenMode(false);
                    return;
                }
                scanSignActivity.setFontMode(false);
                return;
            case 1:
                Map map = (Map) obj;
                int guideState = GuideActivity.DEFAULT_CODE;
                GuideActivity guideActivity = (GuideActivity) baseActivity;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry.getKey();
                    AdState adState = (AdState) entry.getValue();
                    // Only an entry keyed "slider_ad" whose state is a ReadyState is shown. Other
                    // keys and states that are not ready are skipped, so an empty map changes
                    // nothing.
                    if ((adState instanceof ReadyState) && "slider_ad".equals(str)) {
                        NativeBannerMedium nativeBannerMedium = (NativeBannerMedium) guideActivity.getBinding().fourthView;
                        // If the ad view is null, the ready ad is simply not displayed.
                        if (nativeBannerMedium != null) {
                            nativeBannerMedium.displayAd(((ReadyState) adState).nativeAd);
                        }
                    }
                }
                return;
            default:
                Map map2 = (Map) obj;
                int languageState = LanguageFirstOpenActivity.DEFAULT_INDEX;
                LanguageFirstOpenActivity languageFirstOpenActivity = (LanguageFirstOpenActivity) baseActivity;
                // Same loop as code 1, but it matches "language_ad" and uses the language screen's
                // binding.
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    String str2 = (String) entry2.getKey();
                    AdState adState2 = (AdState) entry2.getValue();
                    if ((adState2 instanceof ReadyState) && "language_ad".equals(str2)) {
                        NativeAdBinding nativeAdBinding = languageFirstOpenActivity.binding;
                        NativeBannerMedium nativeBannerMedium2 = nativeAdBinding.nativeAd;
                        if (nativeBannerMedium2 != null) {
                            nativeBannerMedium2.displayAd(((ReadyState) adState2).nativeAd);
                        }
                    }
                }
                return;
        }
    }
}
