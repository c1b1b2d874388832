// Stand-in for com.google.firebase.sessions.SessionFirelogPublisherImpl (firebase-sessions), which is not served here.
// With no sessions library no session event is ever published.
package com.google.firebase.sessions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.sessions.settings.SessionsSettings;

import kotlin.coroutines.CoroutineContext;

public final class SessionFirelogPublisherImpl {
    public SessionFirelogPublisherImpl(FirebaseApp firebaseApp, FirebaseInstallationsApi firebaseInstallations, SessionsSettings sessionSettings, EventGDTLoggerInterface eventGDTLogger, CoroutineContext backgroundDispatcher) {
    }
}
