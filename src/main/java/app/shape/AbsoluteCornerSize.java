/*
 * Holds a fixed corner size that ignores the bounds it is given; equality and hashing both rest on
 * the single float, so two instances with the same size compare equal.
 */
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize
{
    public final float size;

    @Override
    public final float getCornerSize(RectF bounds)
    {
        // The same value comes back for any bounds, so the corner keeps its size as the shape
        // resizes.
        return this.size;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof AbsoluteCornerSize))
        {
            return false;
        }
        AbsoluteCornerSize that = (AbsoluteCornerSize) o;
        return this.size == that.size;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    public AbsoluteCornerSize(float size)
    {
        this.size = size;
    }
}
