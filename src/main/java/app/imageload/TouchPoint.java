/*
 * Mutable point with x, y and pressure, which can be measured against another point and
 * overwritten from one, with value equality over all three fields.
 */
package app.imageload;

import kotlin.jvm.internal.Intrinsics;

public final class TouchPoint {
    public float x = 0.0f;
    public float y = 0.0f;
    public float pressure = 0.0f;

    /**
     * Planar distance only, with pressure ignored; e.g. (0,0) to (3,4) gives 5.
     */
    public final float distanceTo(TouchPoint anotherEvent) {
        Intrinsics.checkNotNullParameter(anotherEvent, "anotherEvent");
        float dx = this.x - anotherEvent.x;
        float dy = this.y - anotherEvent.y;
        return (float)Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * All three fields are read from event before any is written, then copied across together.
     */
    public final void copyFrom(TouchPoint event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float x = event.x;
        float y = event.y;
        float pressure = event.pressure;
        this.x = x;
        this.y = y;
        this.pressure = pressure;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TouchPoint)) {
            return false;
        }
        other = (TouchPoint)other;
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, which
        // matches the floatToIntBits hash below.
        if (!Float.valueOf(this.x).equals(((TouchPoint)other).x)) {
            return false;
        }
        if (!Float.valueOf(this.y).equals(((TouchPoint)other).y)) {
            return false;
        }
        return Float.valueOf(this.pressure).equals(((TouchPoint)other).pressure);
    }

    public final int hashCode() {
        return (Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.pressure);
    }

    public final String toString() {
        return "TouchEvent(x=" + this.x + ", y=" + this.y + ", p=" + this.pressure + ")";
    }
}
