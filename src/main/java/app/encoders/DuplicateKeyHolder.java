/*
 * Records a key together with two values that were both supplied for it. It can turn them into an
 * IllegalArgumentException whose message shows the key once next to each value. The exception is
 * returned rather than thrown, so the caller chooses whether to throw it.
 */
package app.encoders;

public final class DuplicateKeyHolder {

    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyHolder(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * The message pieces are the prefix, key, "=", first value and " and ", followed by key, "="
     * and second value. String.valueOf renders a null key or value as "null", so no piece is null.
     */
    public final IllegalArgumentException duplicateKeyException() {
        final Object key = this.key;
        final String key2 = String.valueOf(key);
        final Object firstValue = this.firstValue;
        final String value = String.valueOf(firstValue);
        final String key3 = String.valueOf(key);
        final String value3 = String.valueOf(this.secondValue);
        final String message = com.google.android.gms.internal.ads.Z1_2.p("Multiple entries with same key: ", key2, "=", value, " and ")
                .append(key3).append("=").append(value3).toString();
        return new IllegalArgumentException(message);
    }
}
