/*
 * Receives the callback that fires once the mobile ads SDK finishes initializing; the handler only
 * reads the application's static instance and ignores the status.
 */
package app.scan.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixletra.name_signature.ScanSignatureApp;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        ScanSignatureApp app = ScanSignatureApp.instance;
    }
}
