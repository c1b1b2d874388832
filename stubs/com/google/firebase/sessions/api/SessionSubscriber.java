// Stand-in for com.google.firebase.sessions.api.SessionSubscriber (firebase-sessions), which is not served here.
// app.session.Dependency keeps one and only compares and hashes it.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
}
