package app.util;

import java.io.Serializable;

/**
 * An optional value: PresentOptional holds one.
 */
public abstract class AbstractOptional implements Serializable {
    /**
     * Check isPresent() first; only PresentOptional is known to hold a value.
     */
    public abstract Object get();

    public abstract boolean isPresent();
}
