/*
 * Adds a fixed offset to another CornerSize's result and clamps the sum at zero. The constructor
 * flattens chains of offsets, so inner is never itself an OffsetCornerSize; equality then compares
 * the flattened inner with the summed offset.
 */
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize
{
    public final CornerSize inner;
    public final float offset;

    @Override
    public final float getCornerSize(RectF bounds)
    {
        // Example: an inner size of 8 with offset -10 gives max(0, -2) = 0.
        return Math.max(0.0f, this.inner.getCornerSize(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof OffsetCornerSize))
        {
            return false;
        }
        OffsetCornerSize that = (OffsetCornerSize) o;
        return this.inner.equals(that.inner) && this.offset == that.offset;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
    }

    public OffsetCornerSize(float offset, CornerSize inner)
    {
        // Fold nested offsets into this one
        while (inner instanceof OffsetCornerSize)
        {
            OffsetCornerSize nested = (OffsetCornerSize) inner;
            inner = nested.inner;
            offset += nested.offset;
        }
        this.inner = inner;
        this.offset = offset;
    }
}
