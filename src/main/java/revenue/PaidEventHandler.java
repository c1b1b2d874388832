/*
 * Turns an ad's paid event into an "ad_impression" analytics event that carries the owner's ad
 * unit id, the value and its currency.
 */
package revenue;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.AdManager;

/**
 * Reports the revenue of a shown ad to analytics; kind 1 is an interstitial of AdManager.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    public final int kind;
    public final Object owner;

    public PaidEventHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The owner must be an AdManager; any other object makes this cast throw.
        AdManager manager = (AdManager) owner;
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_name", manager.adUnitId);
        // Converts micros to currency units: 1,500,000 micros logs 1.5.
        bundle.putDouble("value", adValue.getValueMicros() / 1000000.0);
        bundle.putString("currency", adValue.getCurrencyCode());
        manager.firebaseAnalytics.logEvent("ad_impression", bundle);
    }
}
