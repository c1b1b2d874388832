/*
 * Immutable record of one ad unit's settings: load time, unit entry, cancel listener payload,
 * rate, weight and priority, all set once.
 */
package app.config;

import entries.BaseEntry;

import com.google.android.gms.internal.ads.CancelListener;

public final class AdConfig {
    public final BaseEntry unit;
    public final long loadTime;
    public final CancelListener payload;
    public final double rate;
    public final double weight;
    public final int priority;

    /**
     * The argument order differs from the field order: loadTime comes before unit.
     */
    public AdConfig(final long loadTime, final BaseEntry unit,
                    final CancelListener payload,
                    final double rate, final double weight, final int priority) {
        this.loadTime = loadTime;
        this.unit = unit;
        this.payload = payload;
        this.rate = rate;
        this.weight = weight;
        this.priority = priority;
    }
}
