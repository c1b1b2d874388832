package app.request;

import com.otaliastudios.cameraview.size.Size;

/**
 * One picture size offered by the scanner's size list (read as payload or sizePair).
 */
public final class ScanRequest {
    public final Size payload;
    public final Size sizePair;

    public ScanRequest(Size size) {
        this.payload = size;
        // Both fields hold the same Size. toString gives, for example, "1920 x 1080".
        this.sizePair = size;
    }

    @Override
    public String toString() {
        return payload.getWidth() + " x " + payload.getHeight();
    }
}
