package app.ads;

/**
 * Load state of one native ad slot: AdLoadState (idle/loading/failed), ReadyState or ErrorState.
 */
public abstract class AdState {
}
