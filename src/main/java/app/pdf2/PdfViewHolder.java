package app.pdf2;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Holds the thumbnail, title and option spinner of one PDF row; onCreateViewHolder fills in the
 * fields.
 */
public final class PdfViewHolder extends BaseViewHolder {
    public ImageView thumbnail;
    public TextView titleView;
    public Spinner spinner;

    public PdfViewHolder(View itemView) {
        super(itemView);
    }
}
