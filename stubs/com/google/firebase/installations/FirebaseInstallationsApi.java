// Stand-in for com.google.firebase.installations.FirebaseInstallationsApi (firebase-installations-interop), which is not served here.
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
