/*
 * LoadState with no data; the two shared instances, error and loading, are told apart only by
 * identity.
 */
package app.imageload;

import app.loadstate.LoadState;

public final class PlaceholderState extends LoadState {
    public static final PlaceholderState error = new PlaceholderState();
    public static final PlaceholderState loading = new PlaceholderState();
}
