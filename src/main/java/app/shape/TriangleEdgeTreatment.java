/*
 * Replaces the parent's straight edge with a triangular bump centred at center, whose size comes
 * from edgeSize.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public final class TriangleEdgeTreatment extends BitmapLoader
{
    public final float edgeSize;

    @Override
    public final void addEdgePath(float length, float center, float interpolation, ShapePath shapePath)
    {
        float edgeSize = this.edgeSize;
        // With edgeSize 10, triangleHeight and triangleSideLength both come to about 7.07. The
        // apex lands at (center, -4.14), and the two sides start and end at (center ∓ 7.07, 2.93).
        float triangleHeight = (float) ((edgeSize * Math.sqrt(2.0d)) / 2.0d);
        float triangleSideLength = (float) Math.sqrt(Math.pow(edgeSize, 2.0d) - Math.pow(triangleHeight, 2.0d));
        shapePath.reset(center - triangleHeight, (-((float) ((this.edgeSize * Math.sqrt(2.0d)) - this.edgeSize))) + triangleSideLength, 270.0f, 0.0f);
        shapePath.lineTo(center, -((float) ((this.edgeSize * Math.sqrt(2.0d)) - this.edgeSize)));
        shapePath.lineTo(center + triangleHeight, (-((float) ((this.edgeSize * Math.sqrt(2.0d)) - this.edgeSize))) + triangleSideLength);
    }

    public TriangleEdgeTreatment(float corner)
    {
        super(0);
        // The parent gets kind 0, and edgeSize is set to corner minus 0.001.
        this.edgeSize = corner - 0.001f;
    }
}
