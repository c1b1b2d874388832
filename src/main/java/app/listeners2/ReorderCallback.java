/*
 * Supplies drag-to-reorder behaviour to ItemTouchHelper for three owners, chosen by the
 * constructor used. Type 0 holds an OrganizePDFActivity, type 1 holds an ImageMoveListener whose
 * activity is an ImageToPdfActivity, and type 2 holds a MultiItemAdapter. onMove moves the dragged
 * element within the owner's list to the target index and then notifies the matching adapter, so
 * the list and the displayed order change together. Swipe flags are always 0 and onSwiped only
 * checks its argument. Only type 1 dims and raises the dragged row, and clearView restores it.
 */
package app.listeners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.MultiItemAdapter;
import app.reorder.ImageMoveListener;

import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

import java.util.ArrayList;

/**
 * Drag callback for two screens: type 0 reorders OrganizePDFActivity pages, type 1 reorders
 * ImageToPdfActivity images through an ImageMoveListener.
 * Type 2 reorders the images of DisplaySelectedImageActivity in its MultiItemAdapter.
 */
public final class ReorderCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
    /**
     * Drag bits for type 0, where 15 is up, down, left and right; types 1 and 2 store 12, but
     * getMovementFlags returns 63 for them and does not read this field.
     */
    public final int movementFlags;
    /**
     * Selects the branch in every callback, and owner is cast to the class that matches it, so the
     * two must be set together as the typed constructors do.
     */
    public int type;
    public Object owner;

    public ReorderCallback(OrganizePDFActivity activity) {
        this(15);
        this.type = 0;
        this.owner = activity;
    }

    public ReorderCallback(ImageMoveListener listener) {
        this(12);
        this.type = 1;
        this.owner = listener;
    }

    public ReorderCallback(MultiItemAdapter adapter) {
        this(12);
        this.type = 2;
        this.owner = adapter;
    }

    /**
     * Sets only the flags; type keeps its default 0 and owner stays null until a typed constructor
     * assigns them after this call returns.
     */
    public ReorderCallback(int movementFlags) {
        this.movementFlags = movementFlags;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder baseViewHolder, RecyclerView.ViewHolder baseViewHolder2) {
        switch (this.type) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "viewHolder");
                int position = baseViewHolder.getAdapterPosition();
                int targetPosition = baseViewHolder2.getAdapterPosition();
                OrganizePDFActivity organizePDFActivity = (OrganizePDFActivity) this.owner;
                ArrayList arrayList = organizePDFActivity.items;
                // Here the dragged item is taken out and put in at the target position, the
                // same way as the type 1 branch.
                arrayList.add(targetPosition, arrayList.remove(position));
                RecyclerView.Adapter adapterBase = organizePDFActivity.pageAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(adapterBase);
                adapterBase.notifyItemMoved(position, targetPosition);
                return true;
            }
            case 2: {
                MultiItemAdapter adapter = (MultiItemAdapter) this.owner;
                int position = baseViewHolder.getAdapterPosition();
                int targetPosition = baseViewHolder2.getAdapterPosition();
                // The element is removed first and then inserted: moving 0 to 2 in [A,B,C,D] gives
                // [B,C,D] and then [B,C,A,D], and the adapter is told about the move from 0 to 2.
                adapter.items.add(targetPosition, adapter.items.remove(position));
                adapter.notifyItemMoved(position, targetPosition);
                return true;
            }
            // Type 1 reaches this branch, since onMove has no case for it.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "viewHolder");
                int position = baseViewHolder.getAdapterPosition();
                int targetPosition = baseViewHolder2.getAdapterPosition();
                ImageToPdfActivity imageToPdfActivity = (ImageToPdfActivity) ((ImageMoveListener) this.owner).activity;
                ArrayList images = imageToPdfActivity.images;
                images.add(targetPosition, images.remove(position));
                RecyclerView.Adapter imageAdapter = imageToPdfActivity.imageAdapter;
                // The list has already been reordered by this point; if the activity's
                // imageAdapter was never set, the Kotlin helper throws
                // UninitializedPropertyAccessException naming it.
                if (imageAdapter != null) {
                    imageAdapter.notifyItemMoved(position, targetPosition);
                    return true;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
                throw null;
            }
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder baseViewHolder, int direction) {
        // With swipe flags of 0, ItemTouchHelper does not start swipes, and both branches only
        // check the holder.
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "viewHolder");
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "viewHolder");
                return;
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder baseViewHolder) {
        switch (this.type) {
            case 0:
                // makeMovementFlags takes drag bits and then swipe bits; here the swipe bits are
                // 0, so rows can only be dragged.
                return makeMovementFlags(this.movementFlags, 0);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "viewHolder");
                // 63 sets all six drag directions, including start and end, for types 1 and 2.
                return makeMovementFlags(63, 0);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder baseViewHolder, int i) {
        switch (this.type) {
            case 1:
                // 2 is ItemTouchHelper.ACTION_STATE_DRAG; the idle and swipe states leave the row
                // untouched.
                if (i == 2) {
                    if (baseViewHolder != null) {
                        View view = baseViewHolder.itemView;
                        if (view != null) {
                            view.setAlpha(0.5f);
                        }
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(baseViewHolder);
                    // The row is half transparent and raised to elevation 10 while dragged;
                    // clearView sets alpha 1 and elevation 0 again for the same type.
                    androidx.core.view.ViewCompat.setElevation(baseViewHolder.itemView, 10.0f);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder baseViewHolder) {
        switch (this.type) {
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "viewHolder");
                // The superclass reset runs first, then the alpha and elevation set during the
                // drag are undone on the same itemView.
                super.clearView(recyclerView, baseViewHolder);
                View view = baseViewHolder.itemView;
                view.setAlpha(1.0f);
                androidx.core.view.ViewCompat.setElevation(view, 0.0f);
                return;
            }
            default:
                super.clearView(recyclerView, baseViewHolder);
                return;
        }
    }
}
