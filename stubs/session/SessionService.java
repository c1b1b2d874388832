// Stand-in for firebase-sessions' FirebaseSessions, which is not served here: it holds its parts; no session
// events are sent.
package session;

import app.startup.AppInstance;

import dispatch.WorkContext;

import settings.SettingsRepository;

public final class SessionService {
    public final AppInstance app;
    public final SettingsRepository settings;
    public final WorkContext backgroundContext;
    public final SessionComponent lifecycleBinder;

    public SessionService(AppInstance app, SettingsRepository settings, WorkContext backgroundContext, SessionComponent lifecycleBinder) {
        this.app = app;
        this.settings = settings;
        this.backgroundContext = backgroundContext;
        this.lifecycleBinder = lifecycleBinder;
    }
}
