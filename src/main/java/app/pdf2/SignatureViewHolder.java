/*
 * Holds a signature row's thumbnail, name and action spinner. SignatureFileAdapter sets all three
 * right after inflating the row.
 */
package app.pdf2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public final class SignatureViewHolder extends RecyclerView.ViewHolder {
	public ImageView thumbnail;
	public TextView titleText;
	public Spinner actionSpinner;

	public SignatureViewHolder(View view) {
		super(view);
	}
}
