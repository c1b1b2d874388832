/*
 * Turns 8dp into pixels once, in the constructor, and then sets only the bottom offset of each
 * item, leaving its other offsets as they were passed in.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves an 8dp gap below every row of a list.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(Context context) {
        // For example, 8dp at density 2.0 is 16px, and at density 1.3125 it is 10.5, which the int
        // cast cuts to 10.
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
    }
}
