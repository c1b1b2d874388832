// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration (firebase-config), which is not served here.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
