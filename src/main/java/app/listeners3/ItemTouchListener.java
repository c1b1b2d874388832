package app.listeners3;

import app.gallery.ImageViewHolder;
import app.gallery.ui.MultiItemAdapter;
import app.listeners.MultiModeGestureListener;

import app.recycler.AdapterUpdater;
import app.recycler.BaseViewHolder;
import app.recycler.ItemCallback;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.documentscanner.Scanner_Activity;

/**
 * Shared touch handler; the constructor used fixes type, and with it the real classes of owner and
 * target.
 */
public final class ItemTouchListener implements View.OnTouchListener {

    // 0 forwards touches to a gesture detector, 1 starts dragging an item
    public final int type;
    public final Object owner;
    public final Object target;

    public ItemTouchListener(Scanner_Activity scanner_activity) {
        this.type = 0;
        this.owner = scanner_activity;
        this.target = new GestureDetector(new MultiModeGestureListener(1, this));
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return ((GestureDetector) this.target).onTouchEvent(motionEvent);
            default:
                boolean dragEnabled = false;
                // Action 0 is ACTION_DOWN, so a drag can start only when a finger first touches
                // the item.
                if (motionEvent.getActionMasked() == 0) {
                    MultiItemAdapter multiItemAdapter = (MultiItemAdapter) this.owner;
                    BaseViewHolder imageViewHolder = (ImageViewHolder) this.target;
                    AdapterUpdater adapterUpdater = (AdapterUpdater) multiItemAdapter.source;
                    ItemCallback itemCallback = adapterUpdater.callback;
                    RecyclerView recyclerView = adapterUpdater.recyclerView;
                    // The mask 16711680 (0xFF0000) keeps the third byte of the movement flags; any
                    // bit set there means dragging is allowed.
                    if ((ItemCallback.makeFlag(itemCallback.getMovementFlags(recyclerView, imageViewHolder), recyclerView.getLayoutDirection()) & 16711680) != 0) {
                        dragEnabled = true;
                    }
                    if (!dragEnabled) {
                        Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                    } else if (imageViewHolder.itemView.getParent() != adapterUpdater.recyclerView) {
                        Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        VelocityTracker velocityTracker = adapterUpdater.velocityTracker;
                        if (velocityTracker != null) {
                            // The previous tracker is recycled before a new one is obtained so the
                            // pooled instance is returned.
                            velocityTracker.recycle();
                        }
                        adapterUpdater.velocityTracker = VelocityTracker.obtain();
                        // Start coordinates are reset so the new drag measures from zero.
                        adapterUpdater.initialTouchY = 0.0f;
                        adapterUpdater.initialTouchX = 0.0f;
                        adapterUpdater.startDragging(imageViewHolder, 2);
                    }
                }
                // Always returns false so the event still reaches the item's other handlers.
                return false;
        }
    }

    public ItemTouchListener(MultiItemAdapter multiItemAdapter, ImageViewHolder imageViewHolder) {
        this.type = 1;
        this.owner = multiItemAdapter;
        this.target = imageViewHolder;
    }
}
