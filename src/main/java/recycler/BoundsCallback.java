package recycler;

import android.view.View;

/** The view bounds a layout manager's bounds check reads (RecyclerView's ViewBoundsCheck callback). */
public interface BoundsCallback {
    View getChildAt(int index);

    int getItemCount();

    int getInnerHeight();

    /**
     * Offsets include item decorations, not just the child's own bounds.
     */
    int getDecoratedTopOffset(View child);

    int getDecoratedBottomOffset(View child);
}
