// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (firebase-installations), which is not served here.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {
    // The component factory for the installations API; this build has no installations service behind it.
    public static FirebaseInstallationsApi a(ComponentContainer container) {
        return new FirebaseInstallationsApi() {
        };
    }
}
