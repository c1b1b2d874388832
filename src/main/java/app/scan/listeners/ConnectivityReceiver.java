package app.scan.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.image.compress.ImageLoader;

/**
 * Network change receiver of the font screens (kind 0 ScanSignActivity, 1 TypeSignatureActivity):
 * once the device is connected, the font list is fetched from the font server into
 * ImageLoader.helper, which the screen observes.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object host;

    public ConnectivityReceiver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getSystemService can return null, so the manager is checked before use.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // Fetches on every broadcast that finds a connection, not only the first. A lost
        // connection does nothing.
        if (info != null && info.isConnected()) {
            ImageLoader.fetchFonts();
        }
    }
}
