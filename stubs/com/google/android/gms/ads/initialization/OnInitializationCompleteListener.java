// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (play-services-ads), which is not served here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
