// Stand-in for com.google.firebase.sessions.FirebaseSessionsRegistrar (firebase-sessions), which is not served here.
// Its component factories build the session services; without the sessions library there is none to build.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    public static Object a(ComponentContainer container) {
        throw new UnsupportedOperationException("firebase-sessions is not available");
    }

    public static Object b(ComponentContainer container) {
        throw new UnsupportedOperationException("firebase-sessions is not available");
    }
}
