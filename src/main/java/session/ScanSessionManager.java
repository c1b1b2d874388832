/*
 * Holds a shared logger for session messages, a TextureRenderer and GlDrawable that start as null,
 * and a Size left unset until assigned.
 */
package session;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.opengl.draw.GlDrawable;

import render.TextureRenderer;

public final class ScanSessionManager implements SessionCallback {
    public static final CameraLogger LOGGER = CameraLogger.create(ScanSessionManager.class.getSimpleName());

    public TextureRenderer frameProcessor = null;
    public GlDrawable resultHandler = null;

    public Size sessionConfig;
}
