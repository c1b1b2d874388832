// Stand-in for com.google.firebase.sessions.EventGDTLoggerInterface (firebase-sessions), which is not served here.
package com.google.firebase.sessions;

public interface EventGDTLoggerInterface {
}
