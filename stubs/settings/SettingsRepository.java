// Stand-in for firebase-sessions' SessionsSettings, which is not served here: no remote settings are fetched,
// so sessions run with their local defaults.
package settings;

import app.startup.AppInstance;

import dispatch.WorkContext;

import installations.IdProvider;

public final class SettingsRepository {
    public final AppInstance app;
    public final WorkContext blockingContext;
    public final WorkContext backgroundContext;
    public final IdProvider installations;

    public SettingsRepository(AppInstance app, WorkContext blockingContext, WorkContext backgroundContext, IdProvider installations) {
        this.app = app;
        this.blockingContext = blockingContext;
        this.backgroundContext = backgroundContext;
        this.installations = installations;
    }
}
