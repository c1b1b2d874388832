package app.view;

import app.listener.ViewListener;
import app.state.SessionState;

import java.util.concurrent.CopyOnWriteArraySet;

import session.SessionCallback;

/** Keeps the listeners of a session and hands each the current session (DispatchRunnable types 19, 20). */
public final class ViewHost {
    /**
     * Copy-on-write, so listeners can be added or removed while another thread iterates them.
     */
    public final CopyOnWriteArraySet<ViewListener> listeners = new CopyOnWriteArraySet<>();
    public SessionState sessionState;
    public SessionCallback session;
}
