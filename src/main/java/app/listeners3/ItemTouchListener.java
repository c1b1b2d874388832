/*
 * Touch listener with two roles chosen by constructor: for the scanner activity it hands every
 * touch to a GestureDetector driven by a MultiModeGestureListener, and for a gallery row it starts
 * an ItemTouchHelper drag when a finger goes down. The type field selects the branch in onTouch,
 * and owner and target hold the objects that branch casts back.
 */
package app.listeners3;

import app.gallery.ImageViewHolder;
import app.gallery.ui.MultiItemAdapter;
import app.listeners.MultiModeGestureListener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


import com.ixletra.name_signature.documentscanner.Scanner_Activity;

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
                // Returns the detector's verdict, so the view counts the touch as consumed only
                // when the detector handled it.
                return ((GestureDetector) this.target).onTouchEvent(motionEvent);
            default:
                // Masked action 0 is ACTION_DOWN, so the drag begins on first contact rather than
                // after a long press.
                if (motionEvent.getActionMasked() == 0) {
                    // The adapter's ItemTouchHelper starts dragging this row.
                    MultiItemAdapter multiItemAdapter = (MultiItemAdapter) this.owner;
                    ((ItemTouchHelper) multiItemAdapter.source).startDrag((ImageViewHolder) this.target);
                }
                // This branch returns false in every case, so the row's other touch handling still
                // receives the event.
                return false;
        }
    }

    public ItemTouchListener(MultiItemAdapter multiItemAdapter, ImageViewHolder imageViewHolder) {
        this.type = 1;
        this.owner = multiItemAdapter;
        this.target = imageViewHolder;
    }
}
