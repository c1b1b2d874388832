/*
 * Holds the seven dependencies an uploader of stored transport events is built from: four
 * ValueProviders, two TransportProviders and a CompatHolder. Each is kept as given in a final
 * field, in constructor order. Nothing in this class calls them.
 */
package transport;

import app.dispatch2.ValueProvider;
import compat.CompatHolder;

/** Uploads stored transport events; built from its seven providers. */
public final class TransportUploader {
    public final ValueProvider first;
    public final ValueProvider second;
    public final ValueProvider third;
    public final ValueProvider fourth;
    public final TransportProvider fifth;
    public final TransportProvider sixth;
    public final CompatHolder seventh;

    public TransportUploader(ValueProvider first, ValueProvider second, ValueProvider third, ValueProvider fourth,
            TransportProvider fifth, TransportProvider sixth, CompatHolder seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
