/*
 * Holds one row's views for PdfListAdapter; onCreateViewHolder finds them and fills the three
 * fields after construction.
 */
package app.pdf2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public final class PdfViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView titleView;
    public Spinner spinner;

    public PdfViewHolder(View itemView) {
        super(itemView);
    }
}
