/*
 * Listens for real-time remote-config updates and activates each one on arrival, so that fetched
 * values take effect at once instead of at the next activation.
 */
package file.cleanup;

import android.util.Log;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import app.solrimex.TypedHolder;

/**
 * Real-time remote-config listener (kind 1): activates each update as it arrives.
 */
public final class ConfigUpdateListener implements com.google.firebase.remoteconfig.ConfigUpdateListener {
    public final int kind;
    public final TypedHolder configHolder;

    public ConfigUpdateListener(int kind, TypedHolder configHolder) {
        this.kind = kind;
        this.configHolder = configHolder;
    }

    /**
     * The update's contents are not read; activate applies whatever config was last fetched.
     */
    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        ((FirebaseRemoteConfig) configHolder.target).activate();
    }

    /**
     * Errors are only logged; the listener neither retries nor reports them any further.
     */
    @Override
    public void onError(FirebaseRemoteConfigException error) {
        Log.w("FirebaseRemoteConfig", "Config update error", error);
    }
}
