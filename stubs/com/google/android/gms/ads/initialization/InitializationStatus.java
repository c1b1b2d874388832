// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads), which is not served here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
