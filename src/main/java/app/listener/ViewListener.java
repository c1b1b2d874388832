package app.listener;

import session.SessionCallback;

/** Told the current session id and session of a {@link app.view.ViewHost}. */
public interface ViewListener {
    /**
     * The id and the session object arrive by separate calls.
     */
    void onSessionId(String id);

    void onSession(SessionCallback session);
}
