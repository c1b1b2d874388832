// Stand-in for com.google.firebase.sessions.settings.SessionsSettings (firebase-sessions), which is not served here.
package com.google.firebase.sessions.settings;

public final class SessionsSettings {
}
