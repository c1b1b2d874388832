/*
 * Three shared singleton instances mark the idle, loading and failed ad states.
 */
package app.ads;

public final class AdLoadState extends AdState {
    public static final AdLoadState idle = new AdLoadState();
    public static final AdLoadState loading = new AdLoadState();
    public static final AdLoadState failed = new AdLoadState();
}
