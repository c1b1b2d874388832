/*
 * Shows a first-launch list of twenty languages alongside a native ad. onCreate inflates the
 * layout, builds the language list, moves the device's own language to the front and marks it
 * selected, then hands the list to a MergeAdapter on the binding's recycler view. It also makes
 * sure the ad stored under "language_ad" is loaded, and observes ad state changes for the lifetime
 * of this activity. onDestroy releases that ad.
 */
package com.ixletra.name_signature.activities.language;

import app.scan.listeners.LiveDataObserver;

import app.edge.EdgeToEdgeHelper;
import androidx.core.view.ViewCompat;

import app.listeners2.ConfigHandler;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.compat.ClickHandler;
import app.adapter.MergeAdapter;
import app.binding.NativeAdBinding;
import app.binding.NativeAdListBinding;

import language.LanguageItem;

import app.ads.ReadyState;
import app.ads.AdWrapper;
import app.ads.AdManager2;

import app.listeners2.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class LanguageFirstOpenActivity extends BaseActivity {
    /**
     * Position the device language is moved to; 0 puts it at the top of the list.
     */
    public static final int DEFAULT_INDEX = 0;

    public NativeAdBinding binding;
    
    /**
     * Holds the languages in display order. The selected flags of its entries are changed in place
     * in onCreate, and the adapter receives this same list.
     */
    public final ArrayList<LanguageItem> languages = new ArrayList<>();


    public String defaultLanguageCode = "en";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(2131558448, null, false);
        binding = new NativeAdListBinding(root);
        setContentView(root);
        // Window insets for the edge-to-edge layout are handled on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(root, new ConfigHandler(17));


        // English starts selected, so it stays the choice when the device language is not in the
        // list, for example "sv".
        languages.add(new LanguageItem("en", getString(2131951876), 2131231217, true));
        languages.add(new LanguageItem("ar", getString(2131951684), 2131231213, false));
        languages.add(new LanguageItem("ur", getString(2131952537), 2131231231, false));
        languages.add(new LanguageItem("pt", getString(2131952286), 2131231226, false));
        languages.add(new LanguageItem("bn", getString(2131951692), 2131231214, false));
        languages.add(new LanguageItem("hi", getString(2131951976), 2131231221, false));
        languages.add(new LanguageItem("zh", getString(2131951760), 2131231232, false));
        languages.add(new LanguageItem("ja", getString(2131952029), 2131231224, false));
        languages.add(new LanguageItem("fr", getString(2131951947), 2131231220, false));
        languages.add(new LanguageItem("ru", getString(2131952355), 2131231227, false));
        languages.add(new LanguageItem("tr", getString(2131952515), 2131231230, false));
        languages.add(new LanguageItem("es", getString(2131952467), 2131231218, false));
        languages.add(new LanguageItem("de", getString(2131951955), 2131231215, false));
        languages.add(new LanguageItem("el", getString(2131951960), 2131231216, false));
        languages.add(new LanguageItem("ko", getString(2131952030), 2131231225, false));
        languages.add(new LanguageItem("it", getString(2131952026), 2131231223, false));
        languages.add(new LanguageItem("te", getString(2131952496), 2131231228, false));
        languages.add(new LanguageItem("th", getString(2131952498), 2131231229, false));
        languages.add(new LanguageItem("id", getString(2131952013), 2131231222, false));
        languages.add(new LanguageItem("tl", getString(2131951933), 2131231219, false));

        Locale systemLocale;

        // Android N added locale lists, so there the first entry of the system configuration is
        // used; older releases fall back to the JVM default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            systemLocale = Locale.getDefault();
        }

        String systemLanguage = systemLocale.getLanguage();

        LanguageItem deviceLanguageItem = null;

        // Matches on the bare language code, so a regional locale such as pt-BR still matches
        // "pt"; the first match wins.
        for (LanguageItem item : languages) {
            if (item.code.equals(systemLanguage)) {
                deviceLanguageItem = item;
                break;
            }
        }

        // Move the device's language to the top of the list and preselect it
        if (deviceLanguageItem != null) {

            // On a French device, removing "fr" and inserting it at index 0 gives fr, en, ar and
            // so on. The loop then clears English's flag, so only fr is selected.
            languages.remove(deviceLanguageItem);

            languages.add(DEFAULT_INDEX, deviceLanguageItem);

            for (LanguageItem item : languages) {
                item.selected = false;
            }
            deviceLanguageItem.selected = true;
        }


        MergeAdapter mergeAdapter = new MergeAdapter(this, languages, this);


        binding.rvAds.setAdapter(mergeAdapter);


        binding.closeAd.setOnClickListener(new ClickHandler(20, this));


        AdWrapper languageAdWrapper = (AdWrapper) AdManager2.adCache.get("language_ad");
        // A load starts when the cache has no wrapper, when its state is null, or when the state
        // is anything other than ReadyState; a ready ad is reused.
        if (!((languageAdWrapper != null ? languageAdWrapper.state : null) instanceof ReadyState)) {
            AdManager2.loadAd(this, "language_ad");
        }

        // The observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        AdManager2.adStates.observe(this, new LiveDataObserver(this, 2));
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the "language_ad" entry once this screen goes away.
        AdManager2.destroyAd("language_ad");
    }

}
