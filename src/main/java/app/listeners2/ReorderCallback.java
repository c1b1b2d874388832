package app.listeners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reorder.ImageMoveListener;

import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

import java.util.ArrayList;

/**
 * Drag callback for two screens: type 0 reorders OrganizePDFActivity pages, type 1 reorders
 * ImageToPdfActivity images through an ImageMoveListener.
 */
public final class ReorderCallback extends M0.x_2 {
    public final int movementFlags;
    public int type;
    public Object owner;

    public ReorderCallback(OrganizePDFActivity activity) {
        // The delegated constructor stores the flag value; type and owner are set after it.
        this(15);
        this.type = 0;
        this.owner = activity;
    }

    public ReorderCallback(ImageMoveListener listener) {
        this(12);
        this.type = 1;
        this.owner = listener;
    }

    public ReorderCallback(int movementFlags) {
        this.movementFlags = movementFlags;
    }

    @Override // M0.x_2
    public final boolean h(RecyclerView recyclerView, M0.n0_2 baseViewHolder, M0.n0_2 baseViewHolder2) {
        switch (this.type) {
            case 0: {
                O9.h_2.f(recyclerView, "recyclerView");
                O9.h_2.f(baseViewHolder, "viewHolder");
                int position = baseViewHolder.d();
                int targetPosition = baseViewHolder2.d();
                OrganizePDFActivity organizePDFActivity = (OrganizePDFActivity) this.owner;
                ArrayList arrayList = organizePDFActivity.items;
                // Here the item at the target is taken out and put in at the dragged position, the
                // other way round from the type 1 branch.
                arrayList.add(position, arrayList.remove(targetPosition));
                M0.L_2 adapterBase = organizePDFActivity.pageAdapter;
                O9.h_2.c(adapterBase);
                adapterBase.a.c(targetPosition, position);
                return true;
            }
            default: {
                O9.h_2.f(recyclerView, "recyclerView");
                O9.h_2.f(baseViewHolder, "viewHolder");
                int position = baseViewHolder.d();
                int targetPosition = baseViewHolder2.d();
                ImageToPdfActivity imageToPdfActivity = (ImageToPdfActivity) ((ImageMoveListener) this.owner).activity;
                ArrayList images = imageToPdfActivity.images;
                // Moves the dragged image to the target slot before notifying, so the list and the
                // adapter agree.
                images.add(targetPosition, images.remove(position));
                M0.L_2 imageAdapter = imageToPdfActivity.imageAdapter;
                if (imageAdapter != null) {
                    imageAdapter.a.c(position, targetPosition);
                    return true;
                }
                // Reports the uninitialised adapter field; the throw is never reached in normal
                // flow.
                O9.h_2.l("imageAdapter");
                throw null;
            }
        }
    }

    @Override // M0.x_2
    public final void j(M0.n0_2 baseViewHolder) {
        switch (this.type) {
            case 0:
                O9.h_2.f(baseViewHolder, "viewHolder");
                return;
            default:
                O9.h_2.f(baseViewHolder, "viewHolder");
                return;
        }
    }

    @Override // M0.x_2
    public int d(RecyclerView recyclerView, M0.n0_2 baseViewHolder) {
        switch (this.type) {
            case 0:
                // Type 0 uses the flags given at construction; type 1 always uses 63.
                return M0.x_2.f(this.movementFlags);
            default:
                O9.h_2.f(recyclerView, "recyclerView");
                O9.h_2.f(baseViewHolder, "viewHolder");
                return M0.x_2.f(63);
        }
    }

    @Override // M0.x_2
    public void i(M0.n0_2 baseViewHolder, int i) {
        switch (this.type) {
            case 1:
                // 2 is the drag state; the dragged item is dimmed and raised while it moves.
                if (i == 2) {
                    if (baseViewHolder != null) {
                        View view = baseViewHolder.m;
                        if (view != null) {
                            view.setAlpha(0.5f);
                        }
                    }
                    // Fails on a null holder, although the alpha change above allowed null.
                    O9.h_2.c(baseViewHolder);
                    X.G_2.s(baseViewHolder.m, 10.0f);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // M0.x_2
    public void a(RecyclerView recyclerView, M0.n0_2 baseViewHolder) {
        switch (this.type) {
            case 1: {
                O9.h_2.f(recyclerView, "recyclerView");
                O9.h_2.f(baseViewHolder, "viewHolder");
                super.a(recyclerView, baseViewHolder);
                View view = baseViewHolder.m;
                // Restores full opacity and zero elevation when the drag ends.
                view.setAlpha(1.0f);
                X.G_2.s(view, 0.0f);
                return;
            }
            default:
                super.a(recyclerView, baseViewHolder);
                return;
        }
    }
}
