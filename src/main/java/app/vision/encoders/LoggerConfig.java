/*
 * Fixes a zero default level and fetches a class-named logger at initialization.
 */
package app.vision.encoders;

import java.util.logging.Logger;

public abstract class LoggerConfig {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(LoggerConfig.class.getName());
    }
}
