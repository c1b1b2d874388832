/*
 * Sentinel object whose toString wraps its symbol in angle brackets, so symbol DONE prints as
 * <DONE>.
 */
package symbols;

/** A named sentinel object. */
public final class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
