/*
 * A page dimension fixed at origin 0,0 with the given width and height; its set override throws
 * UnsupportedOperationException instead of taking another instance's values.
 */
package app.geometry2;

import app.localization.Localizer;

public final class RectangleReadOnly extends PageDimensions {

    public RectangleReadOnly(final float width, final float height) {
        super(0f, 0f, width, height);
    }

    @Override
    public final void set(final PageDimensions seed) {
        // The message text is looked up through Localizer by this key.
        throw new UnsupportedOperationException(Localizer.getMessage(
                "rectanglereadonly.this.rectangle.is.read.only"));
    }

    @Override
    public final String toString() {
        return new StringBuffer("RectangleReadOnly: ") //$NON-NLS-1$
                .append(getWidth()).append('x').append(getHeight()).append(" (rot: ") //$NON-NLS-1$
                .append(rotation).append(" degrees)").toString();
    }
}
