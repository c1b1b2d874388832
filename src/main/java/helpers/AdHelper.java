package helpers;

import app.ads.AdManager;

/**
 * Holds the one AdManager that every screen loads into and shows from, built on first use, so an
 * ad loaded by the splash or guide is the one shown by the click that follows.
 */
public final class AdHelper {
    public final int kind;

    public AdHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Check and creation run under this helper's lock, so its callers share one manager.
     */
    public final synchronized AdManager getAdManager() {
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        return AdManager.instance;
    }
}
