package merge;

import M0.n0_2;

import Y9.G_2;
import Y9.p0_2;
import Y9.y_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.R;
import com.shockwave.pdfium.PdfiumCore;

import da.n_2;

/**
 * Row holder for the merge list. It keeps the views, the shared PdfiumCore, and a scope for this
 * holder.
 */
public final class MergePdfViewHolder extends n0_2 {
    public final MergePdfActivity activity;
    public final da.e_2 scope;
    public final PdfiumCore pdfiumCore;
    public final TextView pageCountView;
    public final TextView titleView;
    public final ImageView thumbnailView;
    public final ImageView dragHandle;
    public final ImageView removeButton;

    public MergePdfViewHolder(View view, PdfiumCore pdfiumCore, MergePdfActivity onClickListener) {
        super(view);
        O9.h_2.f(pdfiumCore, "pdfiumCore");
        O9.h_2.f(onClickListener, "onClickListener");
        this.pdfiumCore = pdfiumCore;
        // The activity is kept so that click listeners and tasks can reach its files list and
        // adapter.
        this.activity = onClickListener;
        p0_2 coroutineContextHolder = new p0_2();
        fa.e_2 coroutineDispatchers = G_2.a;
        // A new p0_2 is made for every holder, so no two holders share a scope.
        this.scope = y_2.a(d6.d_2.y(coroutineContextHolder, n_2.a));
        // The row layout must hold all five ids as the TextView or ImageView types cast below. A
        // wrong type throws ClassCastException.
        View viewFindViewById = view.findViewById(R.id.pdfFileName);
        O9.h_2.e(viewFindViewById, "findViewById(...)");
        this.titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_pdfPages);
        O9.h_2.e(viewFindViewById2, "findViewById(...)");
        this.pageCountView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.iv_pdfThumbnail);
        O9.h_2.e(viewFindViewById3, "findViewById(...)");
        this.thumbnailView = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.iv_drag_icon);
        O9.h_2.e(viewFindViewById4, "findViewById(...)");
        this.dragHandle = (ImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.btn_pdfRemove);
        O9.h_2.e(viewFindViewById5, "findViewById(...)");
        this.removeButton = (ImageView) viewFindViewById5;
    }
}
