/*
 * Forwards ConnectivityManager network callbacks to ObjectPool.onConnectivityChange for the pool
 * held in target: true when a network becomes available, false when one is lost.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.support2.ObjectPool;

/**
 * Hands network arrivals and losses to the ObjectPool observer (kind 0) that registered it.
 */
public final class NetworkListener extends ConnectivityManager.NetworkCallback {
    public final int kind;
    /**
     * Must be an ObjectPool; any other type fails the cast at the first callback.
     */
    public final Object target;

    public NetworkListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        ObjectPool.onConnectivityChange((ObjectPool) target, network, true);
    }

    @Override
    public void onLost(Network network) {
        ObjectPool.onConnectivityChange((ObjectPool) target, network, false);
    }
}
