/*
 * Holds one row of the PDF merge list. It keeps the Pdfium instance and merge activity passed in,
 * creates its own coroutine scope, and looks up the row's title, page count, thumbnail, drag
 * handle and remove button once so binding code can reuse them. The click listeners and PDF tasks
 * in this package reach the activity's file list and the renderer through these fields.
 */
package merge;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.R;
import com.shockwave.pdfium.PdfiumCore;


public final class MergePdfViewHolder extends RecyclerView.ViewHolder {
    public final MergePdfActivity activity;
    /**
     * Built on a SupervisorJob with the main dispatcher, so a failing child coroutine does not
     * cancel its siblings for this row, and launched work runs on the main thread unless it
     * switches.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PdfiumCore pdfiumCore;
    public final TextView pageCountView;
    public final TextView titleView;
    public final ImageView thumbnailView;
    public final ImageView dragHandle;
    public final ImageView removeButton;

    public MergePdfViewHolder(View view, PdfiumCore pdfiumCore, MergePdfActivity onClickListener) {
        super(view);
        // Both checks throw at construction if either collaborator is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdfiumCore, "pdfiumCore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.pdfiumCore = pdfiumCore;
        this.activity = onClickListener;
        kotlinx.coroutines.CompletableJob coroutineContextHolder = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineContextHolder.plus(kotlinx.coroutines.Dispatchers.getMain()));
        // Each id must exist in the inflated row layout; a missing one fails during construction,
        // not when the row is bound.
        View viewFindViewById = view.findViewById(R.id.pdfFileName);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_pdfPages);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.pageCountView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.iv_pdfThumbnail);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.thumbnailView = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.iv_drag_icon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.dragHandle = (ImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.btn_pdfRemove);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.removeButton = (ImageView) viewFindViewById5;
    }
}
