package session;

import render.TextureRenderer;

/**
 * Holds session collaborators; both processor and handler start null until assigned.
 */
public final class ScanSessionManager implements SessionCallback {
    public static final T6.b_2 LOGGER = T6.b_2.a(ScanSessionManager.class.getSimpleName());

    public TextureRenderer frameProcessor = null;
    public result.ResultHandler resultHandler = null;

    public config.SessionConfig sessionConfig;
}
