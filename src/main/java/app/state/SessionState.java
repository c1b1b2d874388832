package app.state;

import session.SessionCallback;

/** The state of an open session: its info (id) and the callback last handed to it. */
public final class SessionState {
    public final Info info;
    /**
     * Null until a callback is handed over; each new one replaces the last.
     */
    public SessionCallback callback;

    public SessionState(String id) {
        // info stays fixed for the session; only callback changes.
        this.info = new Info(id);
    }

    public static final class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }
    }
}
