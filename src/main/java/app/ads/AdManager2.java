/*
 * Loads native ads per named slot and publishes every slot's load state to observers. loadAd marks
 * the slot loading in adCache, then the loader's callbacks store a ReadyState holding the ad or an
 * ErrorState holding the message. setState and destroyAd both end in publish, which copies all
 * current states into a new map and posts it to adStates. Nothing is requested while enabled is
 * false.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Native ad preloader keyed by slot ("language_ad", "slider_ad", "dashboard_ad"): a screen loads
 * its key (or the splash preloads it), observes adStates and shows the ad once its state is a
 * ReadyState, and destroys it when it leaves.
 */
public final class AdManager2 {
    public static boolean enabled;
    public static boolean testMode;
    public static final Map<String, AdWrapper> adCache = new HashMap<>();
    public static final MutableLiveData<Map<String, AdState>> adStates = new MutableLiveData<>(new LinkedHashMap<>());

    public static void preloadAd(Context context, String key) {
        loadAd(context.getApplicationContext(), key);
    }

    public static void loadAd(Context context, String key) {
        AdWrapper wrapper = adCache.get(key);
        // A slot already loading or loaded is not asked for again.
        if (!enabled || (wrapper != null && (wrapper.state instanceof ReadyState || wrapper.state == AdLoadState.loading))) {
            return;
        }
        // A slot in ErrorState, or in any AdLoadState but loading, falls through to here and is
        // requested again; loading is published before the request goes out.
        setState(key, AdLoadState.loading);
        String unitId = testMode ? "ca-app-pub-3940256099942544/2247696110" : "ca-app-pub-0000000000000000/0000000000";
        new AdLoader.Builder(context, unitId)
                .forNativeAd(nativeAd -> setState(key, new ReadyState(nativeAd)))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("AdManager2", "Native ad " + key + " failed: " + loadAdError.getMessage());
                        setState(key, new ErrorState(loadAdError.getMessage()));
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void destroyAd(String key) {
        // Removing first drops the slot from the next published map; only a ready slot has a
        // NativeAd to destroy. A request still in flight puts the slot back when its callback
        // calls setState.
        AdWrapper wrapper = adCache.remove(key);
        if (wrapper != null && wrapper.state instanceof ReadyState) {
            ((ReadyState) wrapper.state).nativeAd.destroy();
        }
        publish();
    }

    static void setState(String key, AdState state) {
        AdWrapper wrapper = adCache.get(key);
        if (wrapper == null) {
            adCache.put(key, new AdWrapper(state));
        } else {
            wrapper.state = state;
        }
        publish();
    }

    static void publish() {
        // A new map on each call, so observers never get adCache itself and a later change cannot
        // alter a value already posted.
        Map<String, AdState> states = new LinkedHashMap<>();
        for (Map.Entry<String, AdWrapper> entry : adCache.entrySet()) {
            states.put(entry.getKey(), entry.getValue().state);
        }
        // postValue works from any thread; several posts before the main thread runs reach
        // observers as just the last, which still lists every slot.
        adStates.postValue(states);
    }
}
