package callbacks;

/**
 * What runs once an interstitial is closed, or at once when none is loaded (AdManager.showAd).
 * The splash steps (AdLoadedCallback) and the guide/Pdf2Doc steps (NavigationTask) are both handed
 * to the same show call, so they share this one type.
 */
public abstract class AdCallback {
    /**
     * Holds the step to run next; it runs whether or not an ad was shown.
     */
    public abstract void onComplete();
}
