// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (firebase-config), which is not served here.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
